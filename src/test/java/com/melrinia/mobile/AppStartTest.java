package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.login2.SignInFixture;
import app.security3.ServerConfig;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.SharedPreferencesProvider;

/**
 * The start, as a user starts the app: the host creates the manifest's Application, the launcher
 * activity (the splash) asks the bank stand-in for its environment and, with no stored login,
 * opens the login screen, which comes up with its presenter from the application component.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheSplashThatRoutesToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertNotNull(App.companion.getComponent());
        Process server = SignInFixture.startStandIn();
        try {
            new ServerConfig(new SharedPreferencesProvider(app)).setCurrentUrl(SignInFixture.readOrigin(server));
            // The launcher intent is resolved from the manifest Robolectric loads and must name
            // the splash activity.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
            Robolectric.buildActivity(SplashActivity.class, launch).setup();

            Intent next = null;
            long deadline = System.currentTimeMillis() + 20_000;
            // Polls every 50 ms for up to 20 seconds; idling the main looper lets work the splash
            // posted run, and getNextStartedActivity returns null until an activity has been
            // started.
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
                Thread.sleep(50);
            }
            assertNotNull("the splash opened nothing", next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // The login activity is built from the splash's own intent, so whatever extras it
            // carries reach it.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // presenter is read as a field, so null here means it was not set during setup.
            assertNotNull(login.presenter);
            assertFalse(login.isFinishing());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }
}
