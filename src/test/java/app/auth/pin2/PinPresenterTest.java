/*
 * Binds a device against a local test server through SignInFixture and then drives PinPresenter
 * with the resulting PinSetScreenParam. It checks that a PIN mismatch is refused, and that a
 * matching PIN signs in and stores the bound password under that PIN.
 */
package app.auth.pin2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import app.credentials.PinCredentialStore;
import app.login2.SignInFixture;
import app.security3.ServerConfig;
import app.security3.UserCredentialStore;
import app.session.SessionManager;
import app.storage.prefs.InternalIdStorage;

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
 * The sign-in job's PIN setting against the bank stand-in: two different PINs are refused; the
 * same PIN twice keeps the device credentials under it and signs in with them (no fingerprint on
 * the host, so the fingerprint offer is skipped).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinPresenterTest {

    @Test
    public void mismatchedPinsAreRefusedAndTheSetPinSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            new ServerConfig(preferences).setCurrentUrl(origin);
            // This runs the login and OTP steps and returns the credentials that the PIN screen
            // starts from.
            PinSetScreenParam bound = SignInFixture.bindDevice(app, preferences, origin);

            SessionManager session = new SessionManager();
            PinCredentialStore credentials = new PinCredentialStore(preferences);
            UserCredentialStore users = new UserCredentialStore(preferences);
            // The lambda returning false makes the host report no fingerprint, so the presenter
            // skips the fingerprint offer.
            PinPresenter presenter = new PinPresenter(SignInFixture.authManager(SignInFixture.authRepository(app, preferences), session),
                    session, users, credentials, new InternalIdStorage(preferences), () -> false, bound, null);
            List<Object[]> calls = new CopyOnWriteArrayList<>();
            presenter.attachView(SignInFixture.screen(PinView.class, calls));

            presenter.onPinsEntered("2580", "2581");
            // The result is read with get(0) without awaiting, so the mismatch must be reported
            // synchronously as the first view call.
            assertEquals("showPinErrorMessage", calls.get(0)[0]);

            presenter.onPinsEntered("2580", "2580");
            Object[] success = SignInFixture.awaitCall(calls, "showLoginSuccess");
            assertNotNull(success[1]);
            // Argument 2 of showLoginSuccess is the internal id carried over from binding.
            assertEquals(bound.getInternalId(), success[2]);
            // Loading with the same PIN must give back the password obtained when the device was
            // bound.
            assertEquals(bound.getPassword(), credentials.loadCredentials("2580").getPassword());
            presenter.detachView();
        } finally {
            server.destroy();
            server.waitFor();
        }
    }
}
