/*
 * Runs a real login against a local test server process and then drives OtpPresenter with the
 * OtpParam that login produced. Views are recording proxies that SignInFixture awaits by method
 * name. The server is started before and destroyed after everything else, so all presenters talk
 * to it through the URL set in ServerConfig.
 */
package app.auth.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.component.AuthRepositoryImpl;
import app.device.DeviceInfoCollector;
import app.documents2.AuthInteractorImpl;
import app.login2.LoginPresenter;
import app.login2.SignInFixture;
import app.resources.ResourceProvider;
import app.security3.ServerConfig;
import app.session.SessionManager;
import app.storage.prefs.InternalIdStorage;

import auth.params.OtpParam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pinset.PinSetScreenParam;

import preferences.SharedPreferencesProvider;

/**
 * The sign-in job's OTP step against the bank stand-in: a wrong code shows the server's error
 * for it; the code from the stand-in's outbox binds the device, keeps its internal id and opens
 * the PIN setting with the device credentials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpPresenterTest {

    @Test
    public void wrongCodeShowsTheErrorAndTheSentCodeBindsTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        // The process is destroyed in the finally block even when an assertion fails.
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            // Storing the server's origin in preferences makes the repositories built below send
            // their requests to it.
            new ServerConfig(preferences).setCurrentUrl(origin);
            List<Object[]> loginCalls = new CopyOnWriteArrayList<>();
            LoginPresenter login = SignInFixture.loginPresenter(app, preferences, loginCalls);
            login.loginWithEmail("ivanov", "Passw0rd!");
            // Argument 2 of showLoginSuccess is the OtpParam that the OTP step needs.
            OtpParam param = (OtpParam) SignInFixture.awaitCall(loginCalls, "showLoginSuccess")[2];

            AuthRepositoryImpl repository = SignInFixture.authRepository(app, preferences);
            InternalIdStorage internalIds = new InternalIdStorage(preferences);
            OtpPresenter presenter = new OtpPresenter(SignInFixture.authManager(repository, new SessionManager()),
                    new ResourceProvider(app), new AuthInteractorImpl(repository, new DeviceInfoCollector(app), internalIds),
                    param, null);
            List<Object[]> calls = new CopyOnWriteArrayList<>();
            presenter.attachView(SignInFixture.screen(OtpView.class, calls));

            // Picks a code that surely differs from the one last sent: 111111 if the sent code
            // happens to be 000000, otherwise 000000.
            presenter.submitOtp("000000".equals(SignInFixture.lastCode(origin)) ? "111111" : "000000");
            // The error text comes from the server and reports two attempts left after one wrong
            // code.
            assertEquals("Неверный код. Осталось попыток: 2", SignInFixture.awaitCall(calls, "showError")[1]);

            presenter.submitOtp(SignInFixture.lastCode(origin));
            // Argument 1 of showBindSuccess carries the username, password and internal id for the
            // PIN screen.
            PinSetScreenParam bound = (PinSetScreenParam) SignInFixture.awaitCall(calls, "showBindSuccess")[1];
            assertEquals("ivanov", bound.getUsername());
            assertNotNull(bound.getPassword());
            // The internal id handed to the PIN screen must be the one saved in InternalIdStorage.
            assertEquals(bound.getInternalId(), internalIds.getInternalId());
            // Both presenters are detached before the server is stopped.
            presenter.detachView();
            login.detachView();
        } finally {
            // Waiting for the process after destroy makes sure it has exited before another test
            // starts its own server.
            server.destroy();
            server.waitFor();
        }
    }
}
