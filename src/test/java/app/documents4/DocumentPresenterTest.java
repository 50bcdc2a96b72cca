/*
 * Runs DocumentPresenter's delete flow against a DocumentService and a DocumentsView that are both
 * dynamic proxies. Both proxies write into one list, so the asserted order interleaves service and
 * view calls. Rx schedulers are replaced with trampoline before each test, so attaching the view
 * and clicking run to completion synchronously. The confirmation callback the view receives is
 * captured and invoked later to finish the delete.
 */
package app.documents4;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleRegistry;
import api.response.Doc;
import app.actions.BottomAction;
import app.api2.DocumentService;
import app.document.model.DocModel;
import app.documents.DocAction;
import app.mapper.DocModelMapper;
import app.model.enums.PaymentRequest;
import com.google.gson.Gson;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DocumentPresenterTest {
    @Before
    public void runOnTheTestThread() {
        // The init handler covers the main-thread scheduler created on first use, and the other
        // handler covers each later lookup of it. Both return trampoline.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting restores the default schedulers so the overrides do not leak into other tests.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void offersTheActionsTheRightsAllowAndDeletesAfterConfirmation() {
        // The document is parsed from JSON and mapped to a DocModel with id 7, type payment and
        // the signable flag set.
        DocModel doc = new DocModelMapper().map(new Gson().fromJson("{\"id\":\"7\",\"type\":\"payment\",\"isSignable\":true}", Doc.class));
        List<String> calls = new ArrayList<>();
        // The user may sign and delete the document but not create one of its type.
        DocumentService documents = (DocumentService) Proxy.newProxyInstance(DocumentService.class.getClassLoader(),
                new Class<?>[]{DocumentService.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getDocument":
                            return Single.just(doc);
                        case "checkDocumentRight":
                            // args[1] is the requested action; every right is granted except SAVE.
                            return Single.just(args[1] != DocAction.SAVE);
                        case "isSigningEnabled":
                        case "isDocumentAllowed":
                            // These two methods are answered with a plain true, not wrapped in a
                            // Single.
                            return true;
                        case "deleteDocument":
                            // The record is args[0] followed by args[1], so the expected "deleted
                            // payment/7" means the document's type and then its id.
                            calls.add("deleted " + args[0] + "/" + args[1]);
                            return Completable.complete();
                        default:
                            // Any other service method answers null.
                            return null;
                    }
                });
        // A one-element array lets the handler return a registry that can only be created after
        // this proxy exists.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        List<Function0<?>> confirmations = new ArrayList<>();
        DocumentsView view = (DocumentsView) Proxy.newProxyInstance(DocumentsView.class.getClassLoader(),
                new Class<?>[]{DocumentsView.class}, (p, method, args) -> {
                    String name = method.getName();
                    if (name.equals("getLifecycle")) {
                        return lifecycle[0];
                    }
                    // setLoading is answered but not recorded, so the expected list does not
                    // depend on how often loading toggles.
                    if (name.equals("setLoading")) {
                        return null;
                    }
                    if (name.equals("showItems")) {
                        StringBuilder names = new StringBuilder();
                        // Each bottom action is recorded by its class's simple name, giving a
                        // readable list such as " Sign Download Delete Details".
                        for (Object action : (List<?>) args[0]) {
                            names.append(' ').append(action.getClass().getSimpleName());
                        }
                        calls.add(name + names);
                    } else if (name.equals("setRetryAction")) {
                        // The callback passed with setRetryAction is kept; invoking it stands for
                        // the user confirming the delete.
                        confirmations.add((Function0<?>) args[0]);
                        calls.add(name);
                    } else {
                        calls.add(name);
                    }
                    return null;
                });
        // The registry is created with the view proxy as its owner.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        DocumentPresenter presenter = new DocumentPresenter(documents, "7", PaymentRequest.Payment.INSTANCE);
        // Attaching loads the document and produces the first two recorded calls.
        presenter.attachView(view);
        // The click records only setRetryAction; no delete call reaches the service yet.
        presenter.onActionClick(BottomAction.Delete.INSTANCE);
        assertEquals(List.of("showFileDialog", "showItems Sign Download Delete Details", "setRetryAction"), calls);
        // Nothing is deleted before the user confirms; then the screen closes with its result.
        confirmations.get(0).invoke();
        // subList(3, 5) skips the three calls recorded before confirmation.
        assertEquals(List.of("deleted payment/7", "showLoading"), calls.subList(3, 5));
    }
}
