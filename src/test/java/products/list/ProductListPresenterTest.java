/*
 * Runs ProductListPresenter against a single proxy that answers every AccountRightChecker call,
 * refreshes twice, and checks the balance stream. Only the io scheduler is replaced by trampoline,
 * so anything posted to the main looper is run by idling it through Robolectric after each
 * refresh.
 */
package products.list;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api2.AccountRightChecker;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Pair;

/** A failed load of the products is followed by the next one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductListPresenterTest {

    @After
    public void resetSchedulers() {
        // Removes the io trampoline so it does not carry over into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void aLoadAfterAFailedOneReachesTheList() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        AtomicInteger templateLoads = new AtomicInteger();
        AccountRightChecker bank = (AccountRightChecker) Proxy.newProxyInstance(AccountRightChecker.class.getClassLoader(),
                new Class<?>[]{AccountRightChecker.class}, (proxy, method, args) -> {
                    // Every method returning a plain boolean answers false.
                    if (method.getReturnType() == boolean.class) {
                        return false;
                    } else if (method.getName().equals("listDocuments") && templateLoads.getAndIncrement() == 0) {
                        return Single.error(new IOException("offline"));
                    } else if (method.getName().startsWith("list")) {
                        return Single.just(Collections.emptyList());
                    }
                    // checkTransfers answers a pair of falses, and any other remaining call
                    // answers a Single of false.
                    return Single.just(method.getName().equals("checkTransfers") ? new Pair<>(false, false) : false);
                });
        ProductListPresenter products = new ProductListPresenter(bank);

        products.refresh();
        // Idling runs what the first refresh posted to the main thread before the second refresh
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        products.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        // The stream, subscribed to after both refreshes, has exactly one value and no error after
        // the failed first load.
        products.getBalanceStream().test().assertValueCount(1).assertNoErrors();
    }
}
