/*
 * Checks that when the debt service returns no payment documents, the wizard presenter opens no
 * wizard and turns loading on and then off. RxAndroid's main-thread scheduler and RxJava's io
 * scheduler are replaced by trampoline before each test and reset after it. That makes the whole
 * load run synchronously inside loadWizardTypes, so the recorded calls can be checked right away.
 */
package app.wizard;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.api2.DebtService;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DocumentWizardPresenterTest {

    @Before
    public void setUp() {
        // Both the init handler and the regular handler are replaced, so the main-thread scheduler
        // never reaches an Android looper, whichever of the two paths supplies it.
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
    public void noWizardTypeOpensNoWizardAndEndsTheLoading() {
        DebtService service = (DebtService) Proxy.newProxyInstance(DebtService.class.getClassLoader(), new Class<?>[]{DebtService.class},
                (proxy, method, args) -> {
                    // Default interface methods run their own bodies through invokeDefault, so
                    // only abstract methods need fake answers.
                    if (method.isDefault()) {
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    if (method.getName().equals("getPaymentDocuments")) {
                        return Single.just(Collections.emptyList());
                    }
                    // Any other abstract service call throws, so an extra request from the
                    // presenter would fail the test.
                    throw new UnsupportedOperationException(method.getName());
                });
        List<String> calls = new ArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        DocumentWizardView view = (DocumentWizardView) Proxy.newProxyInstance(DocumentWizardView.class.getClassLoader(),
                new Class<?>[]{DocumentWizardView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        // Created lazily on the first request and reused afterwards, so every
                        // caller sees the same registry.
                        if (lifecycle[0] == null) {
                            lifecycle[0] = LifecycleRegistry.createUnsafe((LifecycleOwner) proxy);
                        }
                        return lifecycle[0];
                    }
                    if (method.isDefault()) {
                        return InvocationHandler.invokeDefault(proxy, method, args);
                    }
                    // Abstract screen methods are recorded by name only, and their arguments are
                    // ignored.
                    calls.add(method.getName());
                    return null;
                });
        DocumentWizardPresenter presenter = new DocumentWizardPresenter(service, "7", "payment");
        presenter.attachView(view);

        presenter.loadWizardTypes();

        // With an empty list, onDocumentsLoaded falls between the two setLoading calls and nothing
        // else reaches the screen.
        assertEquals(List.of("setLoading", "onDocumentsLoaded", "setLoading"), calls);
    }
}
