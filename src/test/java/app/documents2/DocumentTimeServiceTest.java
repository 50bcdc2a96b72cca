/*
 * Starts a local server process, saves its origin as the current server URL and builds a
 * DocumentTimeService whose time comes from three BankApi-backed sources, one behind a memory
 * cache. It then asks for the seconds left until a moment two minutes after the local clock and
 * until one ten seconds before it. The process is started before the try block and is destroyed
 * and awaited in the finally block, so a failed assertion does not leave it running.
 */
package app.documents2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import api.BankApi;

import app.component.DocsRepository;
import app.datasource.DateTimeDataSources;
import app.docs.DocumentDetailsUseCase;
import app.login2.SignInFixture;
import app.mapper.DocModelMapper;
import app.memcache.MemoryCache;
import app.remote.CachedDataSource;
import app.remote.ServerTimeProvider;
import app.remote.TimestampLoader;
import app.security3.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import preferences.SharedPreferencesProvider;

/**
 * The seconds left until a document time, counted from the stand-in's time in milliseconds: whole
 * seconds while it lies ahead, -1 once it has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentTimeServiceTest {

    @Test
    public void theSecondsLeftAreCountedFromTheServersMillis() throws Exception {
        // Robolectric's application supplies the Context the SharedPreferences wrapper needs.
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(app);
        Process server = SignInFixture.startStandIn();
        try {
            String origin = SignInFixture.readOrigin(server);
            // The origin is saved in the same preferences object that the API is built with on the
            // next line.
            new ServerConfig(preferences).setCurrentUrl(origin);
            BankApi api = SignInFixture.bankApi(app, preferences, origin);
            // The time comes only from the DateTimeDataSources built over the API; the docs
            // repository is whatever SignInFixture.unused returns for DocsRepository.
            DocumentTimeService service = new DocumentTimeService(
                    new DocumentDetailsUseCase(SignInFixture.unused(DocsRepository.class), new DocModelMapper()),
                    new DateTimeDataSources(new ServerTimeProvider(api), new TimestampLoader(api), new CachedDataSource(api, new MemoryCache<>())));

            // Both target moments are offsets from this local reading, so the check depends on the
            // local clock and the server's clock agreeing closely.
            long now = System.currentTimeMillis();
            long left = service.getTotal(now + 120_000L).blockingGet();
            // The upper bound is the full 120 s. The lower bound allows up to 20 s for the call
            // and for the server's clock running ahead of the local one.
            assertTrue("left " + left, left > 100 && left <= 120);
            // The cast unboxes the Long so that assertEquals(long, long) is chosen rather than the
            // Object overload, which would compare a Long with a boxed -1L.
            assertEquals(-1L, (long) service.getTotal(now - 10_000L).blockingGet());
        } finally {
            server.destroy();
            // waitFor blocks until the process has exited, so the next test can start its own
            // server.
            server.waitFor();
        }
    }
}
