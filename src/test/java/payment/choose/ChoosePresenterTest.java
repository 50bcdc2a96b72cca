/*
 * Checks that ChoosePresenter, opened for PaymentTarget.TO_PRIVATE_PERSON, shows the
 * private-person title and opens a payment screen only when StatusFlagApi grants the matching
 * flag. The flag fake answers true only for sbp_b2c_transfer and records each flag it is asked
 * about, so the test sees which flags are checked and in what order. Rx runs on trampoline, so
 * each check resolves inside the presenter call that triggers it.
 */
package payment.choose;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleRegistry;

import app.api2.StatusFlagApi;
import app.payment.SelectPaymentTypeScreenModel;
import app.resources.ResourceIds;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChoosePresenterTest {
    @Before
    public void runOnTheTestThread() {
        // With trampoline in place of the main and io schedulers, each Single delivers before the
        // presenter call returns.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void aPrivatePersonGetsTheFastTransferOnlyWithAccountsForIt() {
        List<String> checked = new ArrayList<>();
        // The client has accounts for fast transfers to private persons, none for regular payments.
        StatusFlagApi interactor = (StatusFlagApi) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{StatusFlagApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("checkStatusFlag")) {
                        checked.add((String) args[0]);
                        // Any other flag, here payment, answers false.
                        return Single.just(args[0].equals("sbp_b2c_transfer"));
                    }
                    // isEnabled answers true, and every other interactor method returns null.
                    return method.getName().equals("isEnabled") ? Boolean.TRUE : null;
                });
        List<String> calls = new ArrayList<>();
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        ChooseView view = (ChooseView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ChooseView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLifecycle":
                            return lifecycle[0];
                        case "showTitles":
                            // Records only whether the title resource is the private-person screen
                            // title.
                            calls.add("titles " + (((SelectPaymentTypeScreenModel) args[0]).getScreenTitleRes() == ResourceIds.privatePersonScreenTitle));
                            return null;
                        default:
                            // Logs the method name, then up to two arguments separated by spaces,
                            // as in openCreateScreen followed by its target and flag.
                            calls.add(method.getName() + (args == null ? "" : " " + args[0] + " " + (args.length > 1 ? args[1] : "")));
                            return null;
                    }
                });
        // The registry is created after the proxy because it needs its owner. createUnsafe skips
        // the main-thread check.
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        ChoosePresenter presenter = new ChoosePresenter(interactor, PaymentTarget.TO_PRIVATE_PERSON);
        presenter.attachView(view);
        presenter.openPaymentCreate();
        presenter.openTransfer();

        // openPaymentCreate asks about the payment flag, and openTransfer asks about
        // sbp_b2c_transfer.
        assertEquals(List.of("payment", "sbp_b2c_transfer"), checked);
        // The payment flag is refused, so showNoAccounts is called. The transfer flag is granted,
        // so the create screen opens for TO_PRIVATE_PERSON_SBP.
        assertEquals(List.of("titles true", "showNoAccounts", "openCreateScreen TO_PRIVATE_PERSON_SBP sbp_b2c_transfer"), calls);
    }
}
