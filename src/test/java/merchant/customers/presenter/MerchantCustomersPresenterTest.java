/*
 * Drives MerchantCustomersPresenter against proxy-built HistoryApi and MerchantCustomersView fakes
 * and checks the exact sequence of their calls. The Rx main and io schedulers are replaced by
 * trampoline, so each load finishes inside the presenter call that starts it. The api fake writes
 * each checkAccess call into the same calls list that the view fake appends to, so the order
 * across both is asserted. The tests cover the initial load, a search, taps, a failed load with a
 * failed right check, and an older search answer that arrives late.
 */
package merchant.customers.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleRegistry;
import org.robolectric.RuntimeEnvironment;

import app.api2.HistoryApi;
import app.documents.DocAction;

import com.melrinia.mobile.R;

import customers.MerchantCustomerItemModel;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import merchants.Merchant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qr.QrViewType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MerchantCustomersPresenterTest {
    /**
     * Ordered log shared by both fakes. Each entry is a method name followed by its arguments as
     * Arrays.toString prints them, for example setRefreshing[true].
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Each listHistory call is recorded with its two arguments joined by a bar, so M1| is merchant
     * M1 with an empty search text.
     */
    private final List<String> queries = new ArrayList<>();

    @Before
    public void runOnTheTestThread() {
        // With both the main thread and io on trampoline, work scheduled on either runs at once on
        // the test thread, so assertions can follow the calls directly.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting the plugin hooks keeps the trampoline schedulers from leaking into later
        // tests.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    /**
     * Every listHistory call gets the same canned rows Single, and every checkAccess call gets the
     * canned right Single. Any other api method returns null.
     */
    private HistoryApi api(Single<List<Map<String, String>>> rows, Single<Boolean> right) {
        return (HistoryApi) Proxy.newProxyInstance(HistoryApi.class.getClassLoader(), new Class<?>[]{HistoryApi.class},
                (p, method, args) -> {
                    if (method.getName().equals("listHistory")) {
                        queries.add(args[0] + "|" + args[1]);
                        return rows;
                    }
                    if (method.getName().equals("checkAccess")) {
                        calls.add("checkAccess[" + args[0] + ", " + args[1] + "]");
                        return right;
                    }
                    return null;
                });
    }

    /**
     * The registry is created after the proxy because it needs its owner. The one-element array
     * lets the handler read a value assigned after the handler was built.
     */
    private MerchantCustomersView view() {
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        MerchantCustomersView view = (MerchantCustomersView) Proxy.newProxyInstance(MerchantCustomersView.class.getClassLoader(),
                new Class<?>[]{MerchantCustomersView.class}, (p, method, args) -> {
                    if (method.getName().equals("getLifecycle")) {
                        return lifecycle[0];
                    }
                    // showItems is logged as name/id pairs, so the test compares list content
                    // rather than object identity.
                    if (method.getName().equals("showItems")) {
                        StringBuilder names = new StringBuilder();
                        for (Object item : (List<?>) args[0]) {
                            MerchantCustomerItemModel customer = (MerchantCustomerItemModel) item;
                            names.append(customer.getClientName()).append('/').append(customer.getClientId());
                        }
                        calls.add("showItems[" + names + "]");
                        return null;
                    }
                    // Every other view method, including showCustomersList and the open
                    // navigations, is logged by name plus its arguments.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        lifecycle[0] = LifecycleRegistry.createUnsafe(view);
        return view;
    }

    private static Merchant merchant() {
        // M1 is the id that the recorded queries start with and that appears in the add-customer
        // navigation.
        return new Merchant("Shop", "M1", "5411", "", "", "", "", "", "", "");
    }

    @Test
    public void listsTheMerchantsCustomersSearchesAndOpensATappedCustomersQr() {
        Map<String, String> row = new HashMap<>();
        row.put("doc_id", "7");
        row.put("customer_id", "C-1");
        row.put("customer_name", "Ivanov");
        row.put("status", "1");
        // A single row with doc_id 7 and customer C-1. The same canned Single answers both the
        // first load and the search.
        MerchantCustomersPresenter presenter = new MerchantCustomersPresenter(
                api(Single.just(Collections.singletonList(row)), Single.just(true)), merchant(),
                RuntimeEnvironment.getApplication());
        presenter.attachView(view());
        presenter.search("Iva");
        // Tapping a customer whose first field is 7 must open the QR code for 7 with the CUSTOMER
        // view type.
        presenter.onCustomerClick(new customers.MerchantCustomerItemModel("7", "M1", "", "C-1", "Ivanov", "", "", "", "", "", null,
                "", "", "", "", "", false, "", "", ""));
        presenter.onCreateCustomerClick();

        // The customers of merchant M1 are loaded, then again for the search text.
        assertEquals(Arrays.asList("M1|", "M1|Iva"), queries);
        // Attaching first switches to the list, then wraps the load in a refresh spinner. The
        // empty state is false because one customer came back.
        assertEquals("showCustomersList", calls.get(0));
        assertEquals(Arrays.asList("setRefreshing[true]", "showItems[Ivanov/C-1]", "showEmptyState[false]", "setRefreshing[false]"),
                calls.subList(1, 5));
        // After the load, the sbp_qr_code_reg right with DocAction.SAVE is checked, and its true
        // answer enables the add button.
        assertEquals(Arrays.asList("checkAccess[sbp_qr_code_reg, " + DocAction.SAVE + "]", "setAddButtonEnabled[true]"),
                calls.subList(5, 7));
        // The last two calls come from the tap and the create click. The search's own view calls
        // fall between them and are not asserted.
        assertEquals("openCustomerQrCode[7, " + QrViewType.CUSTOMER + "]", calls.get(calls.size() - 2));
        assertEquals("openAddCustomerWizard[" + merchant() + "]", calls.get(calls.size() - 1));
    }

    @Test
    public void failedLoadShowsTheErrorAndTheEmptyStateAndAFailedRightCheckHidesAdding() {
        // Both the list load and the right check fail.
        MerchantCustomersPresenter presenter = new MerchantCustomersPresenter(
                api(Single.error(new RuntimeException("down")), Single.error(new RuntimeException("down"))), merchant(),
                RuntimeEnvironment.getApplication());
        presenter.attachView(view());

        // A failed load shows the load_error string and the empty state and still ends the
        // refresh. The failed right check then disables the add button.
        assertEquals(Arrays.asList("showCustomersList", "setRefreshing[true]",
                "showErrorById[" + R.string.merchant_customers_load_error + "]", "showEmptyState[true]", "setRefreshing[false]",
                "checkAccess[sbp_qr_code_reg, " + DocAction.SAVE + "]", "setAddButtonEnabled[false]"), calls);
    }

    @Test
    public void anEarlierSearchAnsweringLateDoesNotReplaceTheNewerList() {
        Map<String, String> old = new HashMap<>();
        old.put("customer_id", "C-1");
        old.put("customer_name", "Ivanov");
        Map<String, String> newer = new HashMap<>();
        newer.put("customer_id", "C-2");
        newer.put("customer_name", "Petrov");
        // The first listHistory call gets a subject that has not answered yet. The deferred
        // supplier hands out the answers in order, so the search gets Petrov at once.
        SingleSubject<List<Map<String, String>>> first = SingleSubject.create();
        List<Single<List<Map<String, String>>>> answers = new ArrayList<>(Arrays.asList(first, Single.just(Collections.singletonList(newer))));
        MerchantCustomersPresenter presenter = new MerchantCustomersPresenter(
                api(Single.defer(() -> answers.remove(0)), Single.just(true)), merchant(), RuntimeEnvironment.getApplication());
        presenter.attachView(view());
        presenter.search("Pet");
        // The first, older query is answered only now. The assertion below requires that Petrov,
        // not Ivanov, stays as the only list shown.
        first.onSuccess(Collections.singletonList(old));

        List<String> shown = new ArrayList<>();
        for (String call : calls) {
            if (call.startsWith("showItems")) {
                shown.add(call);
            }
        }
        assertEquals(Collections.singletonList("showItems[Petrov/C-2]"), shown);
    }
}
