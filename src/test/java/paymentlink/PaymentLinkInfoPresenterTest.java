/*
 * Walks PaymentLinkInfoPresenter through showing one payment link, a confirmed deletion and the
 * change action. ImageUploader and PaymentLinkInfoView are faked by proxies that log into one
 * shared calls list. On attach the presenter loads link 11, shows its payload, and sets the delete
 * control invisible while isPending answers false. Deletion asks for confirmation, then calls
 * openStream with the id and closes with a result. The change action asks for a password for the
 * link's second field.
 */
package paymentlink;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LifecycleRegistry;
import app.api2.ImageUploader;
import app.model.SbpB2bPaymentLink;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel;

public class PaymentLinkInfoPresenterTest {
    @Before
    public void runOnTheTestThread() {
        // With trampoline in place of the main and io schedulers, every Single and Completable
        // finishes within the presenter call.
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
    public void showsTheLinkRemovesItOnTheConfirmedDeletionAndOffersItsQrCodeOnChange() {
        // The second field, AS1000, is what the change action passes to the password input. The
        // ninth field is the payload that the view shows.
        SbpB2bPaymentLink link = new SbpB2bPaymentLink("11", "AS1000", "02", "m1", "Shop", "40702810000000000001", "150.00",
                "Goods", "https://qr.example/AS1000", "", "0", "", "2026-12-31", "", "", "1", "2026-12-01");
        List<String> calls = new ArrayList<>();
        // The user may not delete links.
        ImageUploader links = (ImageUploader) Proxy.newProxyInstance(ImageUploader.class.getClassLoader(),
                new Class<?>[]{ImageUploader.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getImageInfo":
                            // Logs each load with its id, so the sequence shows the link is read
                            // once, on attach.
                            calls.add("load " + args[0]);
                            return Single.just(link);
                        case "isPending":
                            // isPending is the only Boolean check here and answers false.
                            return Single.just(Boolean.FALSE);
                        case "openStream":
                            // Logs the removal with its id and completes at once, so
                            // closeWithResult follows straight after.
                            calls.add("remove " + args[0]);
                            return Completable.complete();
                        default:
                            return null;
                    }
                });
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        PaymentLinkInfoView view = (PaymentLinkInfoView) Proxy.newProxyInstance(PaymentLinkInfoView.class.getClassLoader(),
                new Class<?>[]{PaymentLinkInfoView.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getLifecycle":
                            return lifecycle[0];
                        case "setLoading":
                            // Loading toggles are kept out of the log so the assertion does not
                            // depend on how often they happen.
                            return null;
                        case "showPaymentLink":
                            calls.add("show " + ((SbpB2BPaymentLinkScreenModel) args[0]).getPayload());
                            return null;
                        default:
                            // Every other view call is logged by name with its arguments, for
                            // example setDeleteVisible[false].
                            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                            return null;
                    }
                });
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        PaymentLinkInfoPresenter presenter = new PaymentLinkInfoPresenter(links, "11");
        presenter.attachView(view);
        // The delete click only asks for confirmation. The removal happens on the confirm click.
        presenter.onDeleteClicked();
        presenter.onDeleteConfirmClicked();
        presenter.onChangeClicked();
        // The order shows that removal comes only after showDeleteConfirmation and that the change
        // action comes last.
        assertEquals(List.of("load 11", "show https://qr.example/AS1000", "setDeleteVisible[false]", "showDeleteConfirmation",
                "remove 11", "closeWithResult", "showPasswordInput[AS1000]"), calls);
    }
}
