package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.enums.AuthType;
import app.security3.ServerConfig;

import auth.params.OtpParam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The sign-in job's first step against the bank stand-in (reached through the server-address
 * setting): a login with login and password gets the one-time code sent and the OTP screen's
 * parameters; a wrong password and an empty login show the server's error under the fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPresenterTest {

    @Test
    public void sendsTheCodeForTheRightPasswordAndShowsTheServerErrors() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            new ServerConfig(preferences).setCurrentUrl(origin);
            List<Object[]> calls = new CopyOnWriteArrayList<>();
            LoginPresenter presenter = SignInFixture.loginPresenter(app, preferences, calls);

            presenter.loginWithEmail("ivanov", "wrong");
            Object[] error = SignInFixture.awaitCall(calls, "showError");
            assertEquals("Неверный логин или пароль", error[1]);
            assertEquals(AuthType.EMAIL, error[2]);

            calls.clear();
            presenter.loginWithEmail("", "");
            assertEquals("Не указан логин", SignInFixture.awaitCall(calls, "showError")[1]);

            calls.clear();
            presenter.loginWithEmail("ivanov", "Passw0rd!");
            Object[] success = SignInFixture.awaitCall(calls, "showLoginSuccess");
            OtpParam otp = (OtpParam) success[2];
            assertTrue(((String) success[1]).startsWith("Код подтверждения отправлен"));
            assertEquals("ivanov", otp.getUsername());
            assertEquals(AuthType.EMAIL, otp.getAuthType());
            // The code's life and the resend delay as the server gave them.
            assertEquals(300L, otp.getOtpLifeTime());
            assertEquals(30L, otp.getOtpNextOtpTime());
            assertTrue(SignInFixture.outbox(origin).contains("Код для привязки устройства"));
            presenter.detachView();
        } finally {
            server.destroy();
            server.waitFor();
        }
    }
}
