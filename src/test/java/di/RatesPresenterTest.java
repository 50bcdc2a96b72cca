/*
 * Checks how RatesPresenter asks for a conversion rate and takes over the date the answer carries.
 * A reflective ReceiptService answers only loadRates: it records the date it is asked for and
 * returns a fixed rate with a later date, while every other call gets false or null. Two reloads
 * in a row show that the first asks for the model's execute date, the answer's date is written
 * back into the EXECUTE_DATE field, and the second asks for that new date.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api2.ReceiptService;
import app.model.CurrencyRateOnline;
import app.model.client.SystemProperties;
import app.attachment.AttachmentItemModel;
import app.payment.model.PaymentModel;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The conversion's rate request without a live rate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatesPresenterTest {

    @After
    public void resetSchedulers() {
        // Restores the real schedulers so the trampoline hook does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void theRateIsAskedForTheExecuteDateAndTheBanksDateBecomesIt() {
        // Work subscribed on the IO scheduler runs at once on the test thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<String> askedDates = new ArrayList<>();
        ReceiptService bank = (ReceiptService) Proxy.newProxyInstance(ReceiptService.class.getClassLoader(),
                new Class<?>[]{ReceiptService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadRates")) {
                        // The tenth argument of loadRates is the date the request is made for.
                        askedDates.add((String) args[9]);
                        return Single.just(new CurrencyRateOnline("7", "90.5", "45250.00", 0L, "22.12.2026", false, ""));
                    }
                    // Methods returning a primitive boolean must get a boolean back, since
                    // unboxing a null would throw.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        PaymentModel model = new PaymentModel(new HashMap<>(), new HashMap<>(), "currency_convert_online", false, false, null, null,
                new ArrayList<AttachmentItemModel>());
        model.field("EXECUTE_DATE").setValue("18.12.2026");
        RatesPresenter presenter = new RatesPresenter(bank, model, new SystemProperties());

        presenter.reload();
        // Runs whatever was posted to the main looper, so each reload's result is applied before
        // the next reload starts.
        shadowOf(Looper.getMainLooper()).idle();
        presenter.reload();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("18.12.2026", "22.12.2026"), askedDates);
        assertEquals("22.12.2026", model.field("EXECUTE_DATE").getValue());
    }
}
