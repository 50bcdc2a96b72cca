/*
 * Drives the credit tranche presenter against dynamic-proxy fakes of the bank service and the
 * screen, under Robolectric. In the first test, each fetchOperations call takes the next of three
 * queued validation results and records the flag passed as its third argument. The screen fake
 * logs what it shows in order, which traces the move from field errors to a warning dialog to a
 * save that opens a document. The second test leaves the io scheduler real and records which
 * thread calls fillForm. In both fakes, methods not listed return null, or false when the result
 * is a primitive boolean.
 */
package app.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api2.SessionService;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.OrderStatus;
import app.model.CreditModel;
import app.model.WeldaVo2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The tranche form's save: the bank's field errors go to the fields; its warnings are asked about,
 * and once accepted the checked form is saved and the saved document opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditPaymentPresenterTest {

    /**
     * Undoes the io scheduler override the first test installs, so later tests get the real
     * schedulers back.
     */
    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void errorsGoToTheFieldsAndAcceptedWarningsSave() {
        // Trampoline runs io-scheduled work at once on the subscribing thread, so each save's
        // chain has finished before the main looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Boolean> ignoreWarningsAsked = new ArrayList<>();
        // Queue of validation results: the first has an AMOUNT error, the second only a RATE
        // warning, the third neither. Each fetchOperations call removes the head, so a fourth call
        // would throw IndexOutOfBoundsException.
        List<DocValidateModel> checks = new ArrayList<>();
        checks.add(new DocValidateModel(Collections.singletonMap("AMOUNT", "Too much"), Collections.emptyMap()));
        checks.add(new DocValidateModel(Collections.emptyMap(), Collections.singletonMap("RATE", "The rate will change")));
        checks.add(new DocValidateModel(Collections.emptyMap(), Collections.emptyMap()));
        CreditModel credit = new CreditModel(7L, "KD-7", "40702810000000000001", "Line", null, null, null, "RUB",
                new BigDecimal("1000000"), null, null, null, null, null, null, null, null, null, new BigDecimal("12.5"), null, null,
                null, null, 44525000L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, true, null, null, null, null);
        // Fake bank service; methods are matched by name only, so any overloads share one reply.
        SessionService bank = (SessionService) Proxy.newProxyInstance(SessionService.class.getClassLoader(),
                new Class<?>[]{SessionService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getStatus":
                            return Single.just(credit);
                        case "getRates":
                            return Single.just(new HashMap<>());
                        case "loadHistoryPage":
                            return Single.just(new HashMap<String, Object>());
                        case "fetchOperations":
                            // The third argument is recorded per call, and the final assertion
                            // expects false, false, true across the three validations.
                            ignoreWarningsAsked.add((Boolean) args[2]);
                            return Single.just(new Pair<>(checks.remove(0), new HashMap<String, Object>()));
                        case "createSession":
                            return Single.just("42");
                        case "getToken":
                            return "INTEREST_RATE";
                        default:
                            // A proxy that returns null for a primitive return type throws, so
                            // boolean methods get false instead.
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        // shown logs each visible outcome in call order; continueActions keeps the callback passed
        // with each warning dialog so the test can accept it later.
        List<String> shown = new ArrayList<>();
        List<Function0<?>> continueActions = new ArrayList<>();
        // A one-element array lets the handler read a registry that can only be created once the
        // proxy exists, because the proxy is its owner.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        ScreenView view = (ScreenView) Proxy.newProxyInstance(ScreenView.class.getClassLoader(), new Class<?>[]{ScreenView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLifecycle":
                            return lifecycle[0];
                        case "getDisplayState":
                            // The same form state is returned on every read; its values are what
                            // the presenter validates and saves.
                            return new WeldaVo2("500000", "40702810000000000001", "", "", "", "12.5", "30", "0", "", "", "", "");
                        case "showValues":
                            shown.add("errors " + ((Map<?, ?>) args[0]).keySet());
                            return null;
                        case "showDialog":
                            shown.add("warning " + args[0]);
                            continueActions.add((Function0<?>) args[1]);
                            return null;
                        case "showTitle":
                            shown.add("open " + args[0] + " " + args[1]);
                            return null;
                        default:
                            // Default interface methods return null here instead of running their
                            // own bodies.
                            return method.isDefault() ? null : (method.getReturnType() == boolean.class ? Boolean.FALSE : null);
                    }
                });
        // createUnsafe builds a registry that skips the main-thread check.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);

        CreditPaymentPresenter presenter = new CreditPaymentPresenter(bank, RuntimeEnvironment.getApplication(), 7L, null, null);
        presenter.attachView(view);
        // Idling runs whatever the presenter posted to the main looper while attaching.
        shadowOf(Looper.getMainLooper()).idle();

        // The first save consumes the check with the AMOUNT error, so only showValues is called,
        // with the key set [AMOUNT].
        presenter.onClickSave();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("errors [AMOUNT]", shown.get(0));

        // The second save gets only the RATE warning, and the size check proves nothing was saved
        // or opened yet.
        presenter.onClickSave();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("warning The rate will change", shown.get(1));
        assertTrue(shown.size() == 2);
        // Accepting the dialog makes the third fetchOperations call, this time with the flag true;
        // its empty check lets the save go on, and the 42 in the opened title is the value the
        // fake createSession returns.
        continueActions.get(0).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("open credit_tranche 42", shown.get(2));
        assertEquals(List.of(false, false, true), ignoreWarningsAsked);
    }

    @Test
    public void anOpenedDocumentFillsTheFormOnTheMainThread() throws InterruptedException {
        Map<String, String> content = new HashMap<>();
        content.put("CREDIT_LINE_ID", "7");
        content.put("AMOUNT", "500000");
        DocModel doc = new DocModel(OrderStatus.Draft.INSTANCE, content, null, "42", "credit_tranche", "", 1, new ArrayList<>(), false,
                null, null, new ArrayList<>(), "", null, new ArrayList<>(), 0, 1, null, null, null, null, "", false, false, false, true, 0,
                new ArrayList<>(), null);
        CreditModel credit = new CreditModel(7L, "KD-7", "40702810000000000001", "Line", null, null, null, "RUB",
                new BigDecimal("1000000"), null, null, null, null, null, null, null, null, null, new BigDecimal("12.5"), null, null,
                null, null, 44525000L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, true, null, null, null, null);
        // Same fake bank as the first test plus getDetails; there is no fetchOperations, because
        // this test never saves.
        SessionService bank = (SessionService) Proxy.newProxyInstance(SessionService.class.getClassLoader(),
                new Class<?>[]{SessionService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDetails":
                            return Single.just(doc);
                        case "getStatus":
                            return Single.just(credit);
                        case "getRates":
                            return Single.just(new HashMap<>());
                        case "loadHistoryPage":
                            return Single.just(new HashMap<String, Object>());
                        case "getToken":
                            return "INTEREST_RATE";
                        default:
                            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                    }
                });
        // Set to the thread of each fillForm call; it stays null until the form has been filled.
        Thread[] filledOn = new Thread[1];
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        ScreenView view = (ScreenView) Proxy.newProxyInstance(ScreenView.class.getClassLoader(), new Class<?>[]{ScreenView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle[0];
                    }
                    if (method.getName().equals("fillForm")) {
                        filledOn[0] = Thread.currentThread();
                    }
                    return method.isDefault() ? null : (method.getReturnType() == boolean.class ? Boolean.FALSE : null);
                });
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);

        // The loads run on the real io scheduler; the form must still be filled on the main thread.
        new CreditPaymentPresenter(bank, RuntimeEnvironment.getApplication(), null, "42", null).attachView(view);
        // Polls up to 300 times with 10 ms sleeps, about three seconds, idling the main looper
        // each round so work posted there can run; it stops as soon as fillForm has been called.
        for (int i = 0; i < 300 && filledOn[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails both when fillForm ran on another thread and when it never ran within the wait,
        // which leaves null.
        assertEquals(Looper.getMainLooper().getThread(), filledOn[0]);
    }
}
