/*
 * Searches the local server's bank directory through TreasuryBankLoader. The directory is reached
 * through a memory-cached CachingSource that a ThesaurusRepo lambda returns, and the treasury
 * accounts repository comes from SignInFixture.unused. The server process is destroyed and awaited
 * in the finally block.
 */
package app.documents6;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import api.BankApi;

import app.component.ThesaurusRepo;
import app.component.TreasuryAccountsRepo;
import app.login2.SignInFixture;
import app.memcache.MemoryCache;
import app.remote.CachingSource;
import app.security3.ServerConfig;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The bank search the recipient bank's name field (BankSearchField) makes: banks found by part of
 * their name in the stand-in's bank directory, whatever its case, each with its BIC and
 * correspondent account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TreasuryBankLoaderTest {

    @Before
    public void answersOnTheTestThread() {
        // The loader hands its answer to the main thread; here the test's thread takes it.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resetting removes the main-thread overrides after each test.
        RxAndroidPlugins.reset();
    }

    @Test
    public void banksAreFoundByPartOfTheirName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            new ServerConfig(preferences).setCurrentUrl(origin);
            // The API is built with an extra "1001" argument that the other server tests here do
            // not pass.
            BankApi api = SignInFixture.bankApi(app, preferences, origin, "1001");
            // The memory cache sits between the loader and the API.
            CachingSource directory = new CachingSource(api, new MemoryCache<>());
            ThesaurusRepo thesaurus = () -> directory;
            TreasuryBankLoader loader = new TreasuryBankLoader(thesaurus, SignInFixture.unused(TreasuryAccountsRepo.class));

            // The query is a capitalised part of the name; the other three params are fixed across
            // both searches.
            List<? extends BankInfo> found = loader.search(new TreasuryBankLoader.TreasuryParams("СИБИРСК", false, 2, null)).blockingGet();
            assertEquals(1, found.size());
            assertEquals("045004222", found.get(0).getBic());
            // The match carries both the BIC and the correspondent account from the directory.
            assertEquals("30101810000000000222", found.get(0).getAccount());

            // A query that matches nothing gives an empty list, not an error.
            assertEquals(0, loader.search(new TreasuryBankLoader.TreasuryParams("нет такого", false, 2, null)).blockingGet().size());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }
}
