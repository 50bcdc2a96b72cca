package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.login2.SignInFixture;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen's jobs as a user runs them on a stand-in: the More menu has its words and changes
 * the organisation (the organisation choice, then the other organisation's main screen: the More
 * screen finds the device credentials in the same vault the sign-in filled), the inactivity timer
 * returns to the PIN entry, a crash shows the fatal error screen; the demo sign-in of the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    private final AppLauncher user = new AppLauncher();

    @Test
    public void moreMenuChangesOrganisationAndTheSessionEnds() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run(SharedScreensTest.SIGN_IN + ";click:tabPayments;wait:1500");
            assertEquals(this.user.current().getString(R.string.more_templates), text("tvTemplates"));

            this.user.run("click:btChangeOrganization;until:ClientSelectActivity;click:layoutFront@0;until:NavigationActivity;wait:2000");
            assertEquals("АО \"Вектор\"", text("tvTitle"));

            // The stand-in's inactivity timeout is 300 (the timer takes minutes)
            this.user.run("idle:18060000;until:PinEnterActivity");
            assertEquals("PinEnterActivity", this.user.current().getClass().getSimpleName());
            this.user.run("crash:broken;until:FatalErrorViewActivity");
            assertEquals("FatalErrorViewActivity", this.user.current().getClass().getSimpleName());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void demoSignInReachesTheDemoOrganisation() throws Exception {
        Process server = SignInFixture.startStandIn();
        try {
            this.user.start(SignInFixture.readOrigin(server), 0);
            this.user.run("until:LoginActivity;click:buttonDemo;until:NavigationActivity;wait:2000");
            assertEquals("ООО \"Демо\"", text("tvTitle"));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    private String text(String id) {
        return ((TextView) this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()))).getText().toString();
    }
}
