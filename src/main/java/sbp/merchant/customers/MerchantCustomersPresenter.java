package sbp.merchant.customers;

import android.content.Context;

import app.api2.HistoryApi;
import app.base.BasePresenter;
import app.deps.FeatureDependencies;
import app.document.model.BindingStatus;
import app.payment.model.PaymentModel;
import app.rx.ObservableUtils;

import com.melrinia.mobile.R;

import customers.MerchantCustomerItemModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mappers.MerchantCustomerMapper;

/**
 * The get-payment step of the SBP get-payment wizard: lists the customers of the wizard's merchant
 * (MERCHANT_ID of the document, searched by name, id or status name), lets the user choose one,
 * and on the get-payment button writes the chosen customer into the document as its client and
 * moves the wizard on.
 */
public final class MerchantCustomersPresenter extends BasePresenter<MerchantCustomersView, HistoryApi> {
    /** Every copy$default bit except isSelected's (bit 16): a copy that changes only the choice. */
    private static final int SELECTION_ONLY_MASK = 0xFFFFF & ~0x10000;

    private final FeatureDependencies modelHolder;
    private final Context context;
    /** The last search text; a new search replaces it. */
    private String query = "";
    private List<MerchantCustomerItemModel> customers = new ArrayList<>();
    private MerchantCustomerItemModel selected;
    /** The search request in flight; a new search cancels it. */
    private Disposable loadDisposable;

    public MerchantCustomersPresenter(HistoryApi interactor, FeatureDependencies modelHolder, Context context) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.modelHolder = modelHolder;
        this.context = context;
    }

    private PaymentModel getPaymentModel() {
        return this.modelHolder.getWizardRouter();
    }

    /**
     * Puts the search on screen, then loads the customers.
     */
    @Override
    public void attachView(MerchantCustomersView view) {
        super.attachView(view);
        view.showPickerFragment();
        loadCustomers();
    }

    public final void onSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        loadCustomers();
    }

    /**
     * Marks the tapped customer as the chosen one and lets the user ask for the payment.
     */
    public final void onCustomerClick(MerchantCustomerItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.selected = item;
        showCustomers();
        MerchantCustomersView view = getView();
        if (view != null) {
            view.enableGetPaymentButton();
        }
    }

    /**
     * The chosen customer becomes the document's client (id and name); then the wizard goes on.
     */
    public final void onGetPaymentButtonClick() {
        MerchantCustomerItemModel customer = this.selected;
        if (customer == null) {
            return;
        }
        String clientId = customer.getClientId();
        String clientName = customer.getClientName();
        getPaymentModel().getClientIdProperty().setValue(clientId == null ? "" : clientId);
        getPaymentModel().getPayerField().setValue(clientName == null ? "" : clientName);
        MerchantCustomersView view = getView();
        if (view != null) {
            view.advanceWizard();
        }
    }

    private void loadCustomers() {
        String merchantId = getPaymentModel().getMerchantRefViewModel().getValue();
        // The status names in the app's language let the search text match a status too.
        List<kotlin.Pair<Integer, String>> statuses = BindingStatus.Companion.getStatusLabels(this.context);
        if (this.loadDisposable != null) {
            this.loadDisposable.dispose();
        }
        Disposable disposable = ObservableUtils.applySchedulers(
                        getInteractor().listHistory(merchantId == null ? "" : merchantId, this.query, statuses))
                .subscribe(rows -> {
                    List<MerchantCustomerItemModel> items = new ArrayList<>(rows.size());
                    for (Map<String, String> row : rows) {
                        items.add(MerchantCustomerMapper.INSTANCE.map(row));
                    }
                    this.customers = items;
                    showCustomers();
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.showEmptyState(items.isEmpty());
                    }
                }, error -> {
                    MerchantCustomersView view = getView();
                    if (view != null) {
                        view.showErrorById(R.string.merchant_customers_load_error);
                        view.showEmptyState(true);
                    }
                });
        this.loadDisposable = disposable;
        addDisposable(disposable);
    }

    /**
     * Shows the loaded customers with the chosen one (same id) marked as selected.
     */
    private void showCustomers() {
        MerchantCustomerItemModel chosen = this.selected;
        List<MerchantCustomerItemModel> items = new ArrayList<>(this.customers.size());
        for (MerchantCustomerItemModel item : this.customers) {
            boolean isSelected = chosen != null && Intrinsics.areEqual(item.getId(), chosen.getId());
            items.add(item.isSelected() == isSelected ? item
                    : MerchantCustomerItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, isSelected, null, null, null, SELECTION_ONLY_MASK, null));
        }
        MerchantCustomersView view = getView();
        if (view != null) {
            view.showCustomers(items);
        }
    }
}
