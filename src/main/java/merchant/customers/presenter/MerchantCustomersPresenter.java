package merchant.customers.presenter;

import android.content.Context;

import app.api2.HistoryApi;
import app.base.BasePresenter;
import app.document.model.BindingStatus;
import app.documents.DocAction;
import app.rx.ObservableUtils;

import com.melrinia.mobile.R;

import customers.MerchantCustomerItemModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mappers.MerchantCustomerMapper;

import merchants.Merchant;

import qr.QrViewType;

/**
 * The customers of one SBP merchant: the list (searched by name, id or status name), the right to
 * register a new customer, which shows the add button, and the customer's QR on a tap.
 */
public final class MerchantCustomersPresenter extends BasePresenter<MerchantCustomersView, HistoryApi> {
    /** The document type a customer registration is made under. */
    private static final String CUSTOMER_REG_DOC_TYPE = "sbp_qr_code_reg";

    private final Merchant merchant;
    private final Context context;
    /** The last search text; a reload repeats it. */
    private String query = "";
    /** The customer load in flight, if any. */
    private Disposable loadDisposable;

    public MerchantCustomersPresenter(HistoryApi interactor, Merchant merchant, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(context, "context");
        this.merchant = merchant;
        this.context = context;
    }

    /**
     * Shows the list part, then loads the customers and the registration right.
     */
    @Override
    public void attachView(MerchantCustomersView view) {
        super.attachView(view);
        view.showCustomersList();
        loadCustomers();
        checkAddRight();
    }

    public final void reload() {
        loadCustomers();
    }

    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        loadCustomers();
    }

    public final void onCreateCustomerClick() {
        MerchantCustomersView view = getView();
        if (view != null) {
            view.openAddCustomerWizard(this.merchant);
        }
    }

    /**
     * A customer's QR screen is opened by the customer record's id.
     */
    public final void onCustomerClick(MerchantCustomerItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        MerchantCustomersView view = getView();
        if (view != null) {
            view.openCustomerQrCode(item.getId(), QrViewType.CUSTOMER);
        }
    }

    private void loadCustomers() {
        // The status names in the app's language let the search text match a status too.
        List<kotlin.Pair<Integer, String>> statuses = BindingStatus.Companion.getStatusLabels(this.context);
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        Disposable disposable = ObservableUtils.applySchedulers(
                        getInteractor().listHistory(this.merchant.getId(), this.query, statuses))
                .doOnSubscribe(it -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.setRefreshing(true);
                    }
                })
                .doFinally(() -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.setRefreshing(false);
                    }
                })
                .subscribe(rows -> {
                    List<MerchantCustomerItemModel> items = new ArrayList<>(rows.size());
                    for (Map<String, String> row : rows) {
                        items.add(MerchantCustomerMapper.INSTANCE.map(row));
                    }
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.showItems(items);
                        view.showEmptyState(items.isEmpty());
                    }
                }, error -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.showErrorById(R.string.merchant_customers_load_error);
                        view.showEmptyState(true);
                    }
                });
        loadDisposable = disposable;
        addDisposable(disposable);
    }

    /**
     * The add button is shown only to a user who may save a customer registration; a failed check
     * hides it.
     */
    private void checkAddRight() {
        Disposable disposable = ObservableUtils.applySchedulers(
                        getInteractor().checkAccess(CUSTOMER_REG_DOC_TYPE, DocAction.SAVE))
                .subscribe(allowed -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.setAddButtonEnabled(allowed);
                    }
                }, error -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.setAddButtonEnabled(false);
                    }
                });
        addDisposable(disposable);
    }
}
