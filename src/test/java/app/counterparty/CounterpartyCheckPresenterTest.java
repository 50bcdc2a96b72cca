/*
 * Tests the star click of the counterparty check presenter, which saves a payment document's
 * recipient as a contractor. A helper builds the presenter from a document parsed from JSON, a
 * service proxy that records the id it is asked to save and returns the given Completable, and a
 * view proxy that logs its calls. The helper then clicks the star and returns only the calls made
 * after attaching.
 */
package app.counterparty;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api2.DocumentService;
import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;
import app.mapper.DocModelMapper;
import api.response.Doc;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CounterpartyCheckPresenterTest {

    @After
    public void tearDown() {
        // The helper replaces the io scheduler globally, so resetting after each test keeps it
        // from leaking into other tests.
        RxJavaPlugins.reset();
    }

    /** Runs the star click for a document with the given id; returns the view calls and the saved ids. */
    private static List<String> clickStar(String docId, Completable answer, List<Long> saved) {
        // With io work on the trampoline scheduler, the save runs synchronously on the calling
        // thread, so only the main looper needs draining.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DocumentService service = (DocumentService) Proxy.newProxyInstance(DocumentService.class.getClassLoader(),
                new Class<?>[]{DocumentService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("createContractorFromDocument")) {
                        saved.add((Long) args[0]);
                        return answer;
                    }
                    if (method.getName().equals("getPaymentAddServicesRight")) {
                        // The rights lookup gets null; any other service method throws.
                        return null;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        List<String> calls = new ArrayList<>();
        CounterpartyCheckView view = (CounterpartyCheckView) Proxy.newProxyInstance(CounterpartyCheckView.class.getClassLoader(),
                new Class<?>[]{CounterpartyCheckView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                    }
                    // Each call is logged as the method name plus its first argument in
                    // parentheses, or as the bare name when there are no arguments, for example
                    // setProgressVisible(false).
                    calls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return null;
                });
        DocModel doc = new DocModelMapper().map(new Gson().fromJson("{\"id\":\"" + docId + "\",\"type\":\"payment\",\"status\":1}", Doc.class));
        CounterpartyCheckPresenter presenter = new CounterpartyCheckPresenter(service, doc, new DocumentViewAddParams(false));
        presenter.attachView(view);
        // what the star click shows, after the document the attach shows
        calls.clear();
        presenter.onContractorFavoriteClick();
        // Runs any tasks queued on the main looper so their view calls land in the list before it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    @Test
    public void starSavesTheRecipientAndUnticksOnFailure() {
        List<Long> saved = new ArrayList<>();
        // Saved: nothing is shown and the star stays ticked.
        assertEquals(new ArrayList<String>(), clickStar("42", Completable.complete(), saved));
        // A successful save shows nothing, and the numeric document id 42 reaches the service as a
        // Long.
        assertEquals(List.of(42L), saved);

        // A failed request and a document without a numeric id both untick the star.
        List<String> failed = clickStar("43", Completable.error(new RuntimeException("offline")), saved);
        assertEquals("setProgressVisible(false)", failed.get(failed.size() - 1));
        List<String> noId = clickStar("draft", Completable.complete(), saved);
        assertEquals("setProgressVisible(false)", noId.get(noId.size() - 1));
        // The draft document is never sent, because its id is not numeric, so only 42 and 43 were
        // asked to be saved.
        assertEquals(List.of(42L, 43L), saved);
    }
}
