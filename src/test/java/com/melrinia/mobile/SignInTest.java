package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.login2.SignInFixture;
import app.security3.ServerConfig;

import com.melrinia.mobile.host.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import preferences.SharedPreferencesProvider;

/**
 * The sign-in as a user goes through it, on the screens, against the bank stand-in: a new user from
 * the login to the main screen and the logout, a second start through the PIN, and the server
 * address the developer screen sets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {
    /** Login and password, the SMS code, the PIN twice, the organisation without warnings. */
    private static final String SIGN_IN = "until:LoginActivity;type:efUserName=ivanov;type:efUserPassword=Passw0rd!;"
            + "click:buttonEnter;until:OtpActivity;sms:etEnterSms;click:btnSend;until:PinSetActivity;"
            + "click:btn1;click:btn5;click:btn9;click:btn3;wait:500;click:btn1;click:btn5;click:btn9;click:btn3;"
            + "until:ClientSelectActivity;click:layoutFront@2;until:NavigationActivity";

    private Process server;
    private String origin;
    private final AppLauncher user = new AppLauncher();

    @Before
    public void startStandInAndApp() throws Exception {
        this.server = SignInFixture.startStandIn();
        this.origin = SignInFixture.readOrigin(this.server);
        this.user.start(this.origin, 0);
    }

    @After
    public void stopStandIn() throws Exception {
        this.server.destroy();
        this.server.waitFor();
    }

    @Test
    public void newUserSignsInToTheMainScreenAndLogsOut() throws Exception {
        this.user.run(SIGN_IN);
        assertEquals("NavigationActivity", this.user.current().getClass().getSimpleName());
        assertEquals("ООО \"Ромашка\"", text("tvTitle"));

        // back on the main screen asks to log out; the session ends and the app starts again, at the
        // PIN of the device's stored sign-in
        this.user.run("back;click:btnOk;until:PinEnterActivity");
        assertEquals("PinEnterActivity", this.user.current().getClass().getSimpleName());
    }

    @Test
    public void secondStartSignsInWithThePinAndCountsWrongOnes() throws Exception {
        this.user.run(SIGN_IN + ";restart;until:PinEnterActivity;click:btn0;click:btn0;click:btn0;click:btn0;wait:1000");
        assertEquals("PinEnterActivity", this.user.current().getClass().getSimpleName());
        assertEquals("4 attempts left", dialogText("messageText"));

        this.user.run("click:btn1;click:btn5;click:btn9;click:btn3;until:ClientSelectActivity;"
                + "click:layoutFront@2;until:NavigationActivity");
        assertEquals("NavigationActivity", this.user.current().getClass().getSimpleName());
    }

    @Test
    public void developerScreenSetsACheckedAddressAndRestarts() throws Exception {
        String sameServer = this.origin.replace("127.0.0.1", "localhost");
        this.user.run("until:LoginActivity");
        Activity login = this.user.current();
        this.user.run("click:btnDeveloperMenu;until:DeveloperActivity;"
                + "type:etServerUrl=" + sameServer + "/api;click:btnServerSave");
        assertEquals("The address must be a scheme and a host, with no path", text("tvServerError"));

        this.user.run("type:etServerUrl=" + sameServer + ";click:btnServerSave;wait:3000");
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(sameServer, new ServerConfig(new SharedPreferencesProvider(app)).getCurrentUrl());
        // the app started again from the splash, which opened a new login screen
        assertEquals("LoginActivity", this.user.current().getClass().getSimpleName());
        assertNotSame(login, this.user.current());
    }

    private String text(String id) {
        View view = this.user.current().findViewById(this.user.current().getResources()
                .getIdentifier(id, "id", this.user.current().getPackageName()));
        return ((TextView) view).getText().toString();
    }

    private String dialogText(String id) {
        for (View dialog : this.user.dialogs()) {
            View view = dialog.findViewById(dialog.getResources().getIdentifier(id, "id", this.user.current().getPackageName()));
            if (view != null) {
                return ((TextView) view).getText().toString();
            }
        }
        throw new AssertionError("no open dialog with " + id);
    }
}
