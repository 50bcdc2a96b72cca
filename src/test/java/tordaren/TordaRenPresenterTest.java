/*
 * Runs TordaRenPresenter end to end against a local server process whose origin becomes the
 * current URL. A BankApi obtained from SignInFixture for that origin feeds a
 * ThesaurusDataRepository built from cached sources. The presenter gets that repository and a
 * salary project, then is attached to a recording screen from SignInFixture. The test waits for
 * the showTordaRen call and checks the project and the two names looked up for it.
 */
package tordaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import api.BankApi;

import app.component.ThesaurusDataRepository;
import app.datasource.ThesaurusDependencies;
import app.documents2.ThesaurusRepositoryImpl;
import app.login2.SignInFixture;
import app.memcache.MemoryCache;
import app.remote.ApiDeleteForwarderProvider;
import app.remote.CachedItemSource;
import app.remote.CachedPageService;
import app.remote.CachingSource;
import app.remote.CompletableFetcher;
import app.remote.MediaProvider;
import app.security3.ServerConfig;

import employee.Employee;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The employee card's salary tab against the bank stand-in, its presenter built as the
 * application component's salaryComponentBuilder block builds it: the employee's salary project
 * is shown with its NDFL rate and pay method named from the bank's reference lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TordaRenPresenterTest {

    @Test
    public void showsTheProjectWithItsRateAndPayMethodNamed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        // The server runs as a separate process; the finally block destroys it and waits for it to
        // exit, so it ends even when an assertion fails.
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            new ServerConfig(preferences).setCurrentUrl(origin);
            BankApi api = SignInFixture.bankApi(app, preferences, origin, "1001");
            // Each source wraps the same api with its own new MemoryCache, so the sources share no
            // cached entries.
            ThesaurusDataRepository thesaurus = new ThesaurusDataRepository(new ThesaurusDependencies(
                    new CachedItemSource(api, new MemoryCache<>()), new CachingSource(api, new MemoryCache<>()),
                    new CachedPageService(api, new MemoryCache<>()), MediaProvider.newInstance(api), new CompletableFetcher(api),
                    ApiDeleteForwarderProvider.newInstance(api)));
            Employee.TordaRen project = new Employee.TordaRen("ACCOUNT", "044525111", "ПАО \"Пример-Банк\"",
                    "40817810700000012345", "95000.00", 2, false);
            TordaRenPresenter presenter = new TordaRenPresenter(new ThesaurusRepositoryImpl(thesaurus), project);
            // A CopyOnWriteArrayList lets the screen record calls from another thread while
            // awaitCall reads the list.
            List<Object[]> calls = new CopyOnWriteArrayList<>();
            presenter.attachView(SignInFixture.screen(TordaRenView.class, calls));

            Object[] shown = SignInFixture.awaitCall(calls, "showTordaRen");
            // shown[1] must be the very project instance given to the presenter, not an equal
            // copy.
            assertSame(project, shown[1]);
            // The rate and the pay method arrive as display names taken from the reference lists,
            // not as the project's raw values.
            assertEquals("15% — доход свыше 5 млн ₽", shown[2]);
            assertEquals("На счёт в другом банке", shown[3]);
            // Detached before the finally block stops the server.
            presenter.detachView();
        } finally {
            server.destroy();
            server.waitFor();
        }
    }
}
