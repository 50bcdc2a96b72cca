package app.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;

import app.component.LocaleRepositoryImpl;
import app.component.UnauthLiteRepositoryImpl;
import app.datasource.AppLocaleDependenciesFactory;
import app.documents2.AppSecurityChecker;
import app.documents2.LocaleInteractor;
import app.documents6.PackageListUseCase;
import app.documents6.SharedStorageCleaner;
import app.envcheck.SigningCertificateSaver;
import app.graph.ServerUrlLabel;
import app.login2.SignInFixture;
import app.migration.CredentialsMigration;
import app.network.PublicApiFactory;
import app.packages.PackagesManager;
import app.remote.BearerAuthFetcher;
import app.remote.LocaleLanguageProvider;
import app.remote.LocaleRepository;
import app.remote.UserRepository;
import app.security3.MigrationState;
import app.security3.ServerConfig;
import app.security3.TrustedApplicationsStore;
import app.session.SessionManager;
import app.storage.prefs.FingerprintVectorStorage;
import app.storage.prefs.InternalIdStorage;
import app.storage.prefs.PinCodeStorage;
import app.storage.prefs.PreviousCredentialsStorage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The start job: the splash asks the bank (the stand-in, reached through the server-address
 * setting) for its environment, checks the app version and routes; with no server it shows the
 * code's connection error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashUpdatePresenterTest {

    @Test
    public void routesToLoginWithoutCredentialsAndShowsTheErrorWithoutServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        Process server = SignInFixture.startStandIn();
        try {
            // runSplash builds its API factory on a ServerConfig over this same preferences
            // provider, so the URL must be stored before it runs.
            new ServerConfig(preferences).setCurrentUrl(SignInFixture.readOrigin(server));
            assertEquals("navigateToAuth", runSplash(app, preferences));
        } finally {
            // destroy and then waitFor ensure the process has exited before the second run, which
            // expects no server to answer.
            server.destroy();
            server.waitFor();
        }
        // Same stored URL, with the server process gone, so the presenter must report an error
        // instead of routing.
        assertEquals("showErrorMessage", runSplash(app, preferences));
    }

    /**
     * Attaches the presenter, built as the application component builds it, to a screen that
     * records its calls, and returns the first routing or error call.
     */
    private static String runSplash(Application app, SharedPreferencesProvider preferences) throws Exception {
        PublicApiFactory apiFactory = new PublicApiFactory(new ServerUrlLabel(new ServerConfig(preferences)));
        TrustedApplicationsStore trusted = new TrustedApplicationsStore(preferences);
        PreviousCredentialsStorage previous = new PreviousCredentialsStorage(preferences);
        AppSecurityChecker checker = new AppSecurityChecker(new SessionManager(), app, new PackageListUseCase(trusted, app),
                new UnauthLiteRepositoryImpl(apiFactory.createEnvironmentApi(), new UserRepository(apiFactory.createEnvironmentApi()),
                        new BearerAuthFetcher(apiFactory.createMobileClientsApi())),
                new SigningCertificateSaver(app), trusted, previous, new MigrationState(preferences),
                new SharedStorageCleaner(preferences, app, new CredentialsMigration(previous, new FingerprintVectorStorage(preferences),
                        new PinCodeStorage(preferences), app, new InternalIdStorage(preferences))));
        SplashUpdatePresenter presenter = new SplashUpdatePresenter(checker,
                new LocaleInteractor(new LocaleRepositoryImpl(AppLocaleDependenciesFactory.newInstance(new LocaleLanguageProvider(),
                        new LocaleRepository(app))), app, new ArrayList<>()),
                null, app, new PackagesManager(app));

        // Copy-on-write, so the loop below can iterate the list while a call from another thread
        // adds to it, without a ConcurrentModificationException.
        List<String> calls = new CopyOnWriteArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        SignScreen screen = (SignScreen) Proxy.newProxyInstance(SignScreen.class.getClassLoader(), new Class<?>[]{SignScreen.class},
                (proxy, method, args) -> {
                    // getLifecycle is answered without being recorded, so it never appears among
                    // the outcomes.
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle[0];
                    }
                    calls.add(method.getName());
                    // Other calls are recorded by name and return null, or false for a primitive
                    // boolean, because a proxy cannot return null there.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        lifecycle[0] = LifecycleRegistry.createUnsafe(screen);
        presenter.attachView(screen);
        // Polls every 50 ms for up to 20 seconds, idling the main looper each time so posted work
        // is delivered, and returns the earliest recorded call that is one of the three outcome
        // names.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String call : calls) {
                if (call.equals("navigateToAuth") || call.equals("navigateToDestination") || call.equals("showErrorMessage")) {
                    // The screen is detached before the result is returned, so no screen stays
                    // attached to this presenter when the next run builds another.
                    presenter.detachView();
                    return call;
                }
            }
            Thread.sleep(50);
        }
        // Reached only when the deadline passes; the message lists every call seen so far.
        throw new AssertionError("The splash neither routed nor showed an error: " + calls);
    }
}
