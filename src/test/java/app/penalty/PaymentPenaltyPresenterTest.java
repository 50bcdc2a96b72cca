/*
 * Checks that PaymentPenaltyPresenter, once a view is attached, asks for both documents it was
 * built with even though the rights check fails. The FileService proxy fails hasDocumentRight with
 * an IOException, records the first argument of each loadDocument call and answers it with a
 * Single that never emits, and throws on any other method. The view proxy serves one lifecycle,
 * runs interface default methods and answers null to the rest. The Rx schedulers run on the
 * calling thread, so the loads happen inside attachView.
 */
package app.penalty;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api2.FileService;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PaymentPenaltyPresenterTest {

    @Before
    public void setUp() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void aFailedRightsCheckStillLoadsTheDocuments() {
        List<String> loaded = new ArrayList<>();
        FileService service = (FileService) Proxy.newProxyInstance(FileService.class.getClassLoader(), new Class<?>[]{FileService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("hasDocumentRight")) {
                        return Single.error(new IOException("offline"));
                    }
                    if (method.getName().equals("loadDocument")) {
                        loaded.add((String) args[0]);
                        // Single.never keeps each load pending, so the test sees only that the
                        // request was made, and in which order, not how a result is shown.
                        return Single.never();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // A one-slot array lets the lambda create the registry on the first getLifecycle call and
        // return that same instance afterwards; createUnsafe skips the registry's main-thread
        // check.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        PaymentPenaltyView view = (PaymentPenaltyView) Proxy.newProxyInstance(PaymentPenaltyView.class.getClassLoader(),
                new Class<?>[]{PaymentPenaltyView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        if (lifecycle[0] == null) {
                            lifecycle[0] = LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                        }
                        return lifecycle[0];
                    }
                    if (method.isDefault()) {
                        // InvocationHandler.invokeDefault runs the interface's own body of a
                        // default method, so view logic written in default methods still executes
                        // against this proxy.
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    return null;
                });

        new PaymentPenaltyPresenter("12", "13", service).attachView(view);

        // Both ids must reach loadDocument, in the order the constructor received them.
        assertEquals(List.of("12", "13"), loaded);
    }
}
