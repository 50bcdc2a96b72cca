/*
 * Checks the credit screen's presenter and use case with no Android runtime. Rx schedulers are
 * swapped for trampoline so every chain runs to completion on the test thread before attachView or
 * blockingGet returns. The services and the view are java.lang.reflect.Proxy stubs, and the credit
 * data is JSON read with Gson. The first test checks the order of view calls and the overdue
 * amounts; the second checks which scheduled payment is reported as next.
 */
package credit.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LifecycleRegistry;
import api.response.Credit;
import api.response.CreditPayments;
import app.api2.BalanceService;
import app.component.ServiceGroup27;
import app.documents6.CreditInfoUseCase;
import app.mapper4.CreditResponseMapper;
import app.model.CreditModel;
import bindings.CreditDs;
import bindings.CreditPaymentDs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import credit.model.CreditInfo;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CreditInfoPresenterTest {
    @Before
    public void runOnTheTestThread() {
        // The init handler stands in before the main-thread scheduler is first built, so it is
        // never created; with main and io both on trampoline, the view calls have all been made by
        // the time attachView returns.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Reset so other tests in the same JVM get the normal schedulers back.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /**
     * Every method of the proxied interface goes to the handler; a handler that returns null for a
     * primitive return type would make the call throw NullPointerException.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    @Test
    public void showsTheCreditsOverdueAmountsBetweenLoaderCallsOrTheError() {
        // A credit as the bank stand-in sends it, read as the app reads it.
        Credit credit = new GsonBuilder().setLenient().create().fromJson("{\"id\":7,\"contractNumber\":\"KD-7\","
                + "\"productType\":\"CREDIT\",\"status\":\"ACTIVE\",\"currency\":\"RUB\",\"amount\":\"1000.00\","
                + "\"overduePrincipal\":\"12.50\",\"rate\":12.5,\"openDate\":\"2025-03-01\",\"closed\":false}", Credit.class);
        // The flag lives in a one-element array so the lambda, which can capture only effectively
        // final locals, can be switched between the two attaches.
        boolean[] fail = {false};
        // Every BalanceService method, whatever its name or arguments, returns this one Single:
        // the mapped credit, or an error once fail is set.
        BalanceService service = proxy(BalanceService.class, (p, method, args) -> fail[0]
                ? Single.error(new IllegalStateException("down"))
                : Single.just(CreditResponseMapper.INSTANCE.map(credit)));
        List<String> calls = new ArrayList<>();
        CreditInfo[] shown = new CreditInfo[1];
        // An array because the registry needs the view proxy to exist first, while the proxy's
        // handler must return the registry.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        CreditInfoView view = proxy(CreditInfoView.class, (p, method, args) -> {
            switch (method.getName()) {
                case "getLifecycle":
                    return lifecycle[0];
                case "showLoader":
                    calls.add("loader " + args[0]);
                    return null;
                case "showCreditInfo":
                    shown[0] = (CreditInfo) args[0];
                    calls.add("info");
                    return null;
                default:
                    calls.add(method.getName());
                    return null;
            }
        });
        // createUnsafe skips the main-thread check, and the registry is never moved past its
        // initial state here.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);

        new CreditInfoPresenter(service, 7L).attachView(view);
        // showCreditInfo is called once, and showAttachedFiles, which reaches the default branch,
        // comes between it and the loader being switched off.
        assertEquals(Arrays.asList("loader true", "info", "showAttachedFiles", "loader false"), calls);
        // overduePrincipal "12.50" becomes the overdue debt; BigDecimal.equals also compares
        // scale, so 12.5 would fail.
        assertEquals(new BigDecimal("12.50"), shown[0].getOverdueDebt());
        // The JSON has no overdue interest, so it stays null rather than zero.
        assertNull(shown[0].getOverdueInterest());

        calls.clear();
        // The flag changes only after the first presenter has its result; a new presenter
        // subscribes again and gets the error.
        fail[0] = true;
        new CreditInfoPresenter(service, 7L).attachView(view);
        // On error, showError comes between the loader calls, and neither the info nor the
        // attached files are shown.
        assertEquals(Arrays.asList("loader true", "showError", "loader false"), calls);
    }

    @Test
    public void theNextPaymentIsTheFirstOneNotYetDue() {
        Gson gson = new Gson();
        Credit credit = gson.fromJson("{\"id\":7,\"contractNumber\":\"KD-7\",\"currency\":\"RUB\",\"amount\":\"1000.00\",\"paymentsCount\":2}", Credit.class);
        // Payment 1 is paid and dated 2020; payment 2 has no paid flag and is dated 2099, with
        // dates written as dd.MM.yyyy.
        CreditPayments payments = gson.fromJson("{\"payments\":[{\"paymentId\":\"1\",\"payDate\":\"01.03.2020\",\"amount\":\"100.00\",\"paid\":true},"
                + "{\"paymentId\":\"2\",\"payDate\":\"01.03.2099\",\"amount\":\"200.00\"}]}", CreditPayments.class);
        CreditDs creditDs = proxy(CreditDs.class, (p, method, args) -> Single.just(credit));
        CreditPaymentDs paymentDs = proxy(CreditPaymentDs.class, (p, method, args) -> Single.just(payments));
        // getProvider3 returns the credit source and any other method the payments source.
        ServiceGroup27 repository = proxy(ServiceGroup27.class, (p, method, args) -> method.getName().equals("getProvider3") ? creditDs : paymentDs);

        CreditModel model = new CreditInfoUseCase(repository).observable(7L).blockingGet();
        // The second payment, the only unpaid one and the only one in the future, is reported as
        // next: 200.00.
        assertEquals(new BigDecimal("200.00"), model.getNextPaymentAmount());
        // GregorianCalendar months count from 0, so 2 is March, matching "01.03.2099" at midnight
        // in the default time zone.
        assertEquals(new GregorianCalendar(2099, 2, 1).getTime(), model.getNextPaymentDate());
    }
}
