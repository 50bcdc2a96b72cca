/*
 * Shows a merchant's customers in a list with pull-to-refresh, a search panel and an add-customer
 * button, acting as the view for a MerchantCustomersPresenter. The merchant arrives in the
 * arguments built by Factory.newInstance and is read back in injectComponent to build a
 * merchant-bound component. Every other member reaches the presenter through getPresenter, so the
 * presenter must be set first. onViewCreated attaches the view and wires list clicks, the button
 * and refresh to presenter calls, and onDestroyView detaches it. One activity-result launcher
 * opens either the add-customer wizard or a customer's QR screen, and a RESULT_OK from either
 * reloads the list.
 */
package merchant.customers;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import merchant.customers.presenter.MerchantCustomersPresenter;
import merchant.customers.presenter.MerchantCustomersView;

import merchant.customers.adapter.CustomerItemSource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.SbpQrCodeViewHostActivity;

import kotlin.collections.MapsKt;

import app.ui.base.BaseFragment;

import app.util.RecyclerViewKt;

import app.keys.ContentItem;

import app.itemsource.CompositeItemSource;

import app.databinding.FragmentMerchantCustomersBinding;

import app.di.AppComponent;

import merchants.Merchant;

import search.SearchFragment;

import nj.TransferType;

import qr.QrViewType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

/**
 * Список покупателей продавца
 */
public final class MerchantCustomersFragment extends BaseFragment<FragmentMerchantCustomersBinding> implements MerchantCustomersView, SearchFragment.SearchListener {

    /**
     * Single factory instance. Its public constructor takes a marker argument only to reach the
     * private one, and null is passed for it.
     */
    public static final Factory FACTORY = new Factory(null);

    public static final int COLUMN_SPACING = 8;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MerchantCustomersFragment newInstance(Merchant merchant) {
            Intrinsics.checkNotNullParameter(merchant, "merchant");
            MerchantCustomersFragment fragment = new MerchantCustomersFragment();
            // This key must match the one injectComponent reads, or injection throws
            // IllegalStateException.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_MERCHANT", merchant)));
            return fragment;
        }
    }

    /**
     * Public so PresenterInjector can assign it. It stays null until assigned, and getPresenter
     * throws if it is read earlier.
     */
    public MerchantCustomersPresenter presenter;

    /**
     * Built once per fragment, on the first getAdapter call, which happens in onViewCreated.
     * Deferring it means the presenter is read after it has been set, not during construction,
     * where getPresenter would throw. The same adapter is reused if the view is recreated, and its
     * click handler keeps the presenter captured at first use.
     */
    private final Lazy<CompositeItemSource> adapterLazy = LazyKt.lazy(new Function0<CompositeItemSource>() {
        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
            CustomerItemSource customerItemSource = new CustomerItemSource();
            MerchantCustomersFragment merchantCustomersFragment = MerchantCustomersFragment.this;
            customerItemSource.setClickHandler(new CustomerClickHandler(merchantCustomersFragment.getPresenter()));
            return builder.addSource(customerItemSource).build();
        }
    });

    /**
     * One launcher serves both the wizard and the QR screen, so every result from either one goes
     * through onWizardResult.
     */
    private final ActivityResultLauncher<Intent> resultLauncher;

    public MerchantCustomersFragment() {
        super(BindingInflater.INSTANCE);
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the fragment is created. Registering later throws.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult activityResult) {
                onWizardResult(MerchantCustomersFragment.this, activityResult);
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.resultLauncher = registerForActivityResult;
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.adapterLazy.getValue();
    }

    private static final void onRefreshRequested(MerchantCustomersFragment fragment, FragmentMerchantCustomersBinding this_with) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // Asks the presenter to reload, then clears the spinner started by the swipe gesture. Any
        // progress shown after that comes through setRefreshing.
        fragment.getPresenter().reload();
        this_with.swipeRefreshLayout.setRefreshing(false);
    }

    private static final void onWizardResult(MerchantCustomersFragment fragment, ActivityResult it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only RESULT_OK triggers a reload. Any other code, such as a cancelled wizard or QR
        // screen, leaves the list as it is.
        if (it.getResultCode() == Activity.RESULT_OK) {
            fragment.getPresenter().reload();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attached before any wiring. This pairs with detachView in onDestroyView, so each
        // recreated view attaches again.
        getPresenter().attachView(this);
        FragmentMerchantCustomersBinding binding = getBinding();
        binding.rvCustomersList.setAdapter(getAdapter());
        RecyclerView rvCustomersList = binding.rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        RecyclerViewKt.addDivider(rvCustomersList);
        Button btnAddCustomer = binding.btnAddCustomer;
        Intrinsics.checkNotNullExpressionValue(btnAddCustomer, "btnAddCustomer");
        ViewUtilsKt.setOnClickDebounced(btnAddCustomer, new CreateCustomerHandler(getPresenter()));
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewUtilsKt.adjustSwipeRefreshOffset(swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public final void onRefresh() {
                // binding is the value captured when this view was created, so the listener acts
                // on that view's refresh layout.
                onRefreshRequested(MerchantCustomersFragment.this, binding);
            }
        });
    }

    @Override // app.ui.base.BaseFragment
    public void injectComponent(AppComponent component) {
        Merchant merchant;
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle extras = getArguments();
        Merchant merchant2 = null;
        if (extras != null) {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used. Older versions use
            // the untyped one plus an instanceof check, so a stored value of another type becomes
            // null instead of failing on the cast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Parcelable parcelable = extras.getParcelable("EXTRA_KEY_MERCHANT");
                if (!(parcelable instanceof Merchant)) {
                    parcelable = null;
                }
                merchant = (Merchant) parcelable;
            } else {
                merchant = (Merchant) extras.getParcelable("EXTRA_KEY_MERCHANT", Merchant.class);
            }
            merchant2 = merchant;
        }
        // Missing arguments, a missing key or a value of the wrong type all reach this point as
        // null and throw IllegalStateException. The fragment cannot proceed without a merchant.
        if (merchant2 != null) {
            // Builds a component bound to this merchant and injects the fragment from it.
            component.merchantComponent().merchant(merchant2).build().inject(this);
            return;
        }
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_MERCHANT").toString());
    }

    public final MerchantCustomersPresenter getPresenter() {
        MerchantCustomersPresenter merchantCustomersPresenter = this.presenter;
        if (merchantCustomersPresenter != null) {
            return merchantCustomersPresenter;
        }
        // Throws UninitializedPropertyAccessException when the presenter was never set. The return
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showCustomersList() {
        final class ReplaceSearchAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceSearchAction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                // Each call replaces whatever child fragment is in fragmentContainer with a fresh
                // SearchFragment, so calling again swaps it rather than stacking another.
                FragmentTransaction it = transaction.replace(getBinding().fragmentContainer.getId(), SearchFragment.Factory.newInstance$default(SearchFragment.FACTORY, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(it, "replace(...)");
                return it;
            }
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(childFragmentManager, new ReplaceSearchAction());
    }

    @Override
    public void showItems(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's items with the presenter's list. The raw cast only widens the
        // generic type.
        getAdapter().setItems((List) items);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        FragmentMerchantCustomersBinding binding = (FragmentMerchantCustomersBinding) getBinding();
        RecyclerView rvCustomersList = binding.rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        // The list and the empty placeholder get opposite flags, so one is toggled on exactly when
        // the other is toggled off.
        ViewUtilsKt.setInvisibleIf(rvCustomersList, !isEmpty);
        LinearLayout lnEmptyCustomersList = binding.lnEmptyCustomersList;
        Intrinsics.checkNotNullExpressionValue(lnEmptyCustomersList, "lnEmptyCustomersList");
        ViewUtilsKt.setInvisibleIf(lnEmptyCustomersList, isEmpty);
    }

    @Override // search.SearchFragment.SearchListener
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // As the SearchFragment.SearchListener, receives the query text and forwards it unchanged
        // to the presenter.
        getPresenter().search(query);
    }

    @Override
    public void openAddCustomerWizard(Merchant merchant) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        // The wizard gets the merchant's id and name under MERCHANT_ID and MERCHANT_NAME as
        // template parameters. It also gets an empty second map and the add-client transfer type,
        // and its result returns to onWizardResult.
        HashMap templateParameters = MapsKt.hashMapOf(TuplesKt.to("MERCHANT_ID", merchant.getId()), TuplesKt.to("MERCHANT_NAME", merchant.getName()));
        ActivityResultLauncher<Intent> launcher = this.resultLauncher;
        WizardActivity.Companion companion = WizardActivity.companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(WizardActivity.Companion.createIntentWithContent$default(companion, context, TransferType.SBP_ADD_CLIENT, templateParameters, new HashMap(), "sbp_qr_code_reg", false, 32, null));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        ((FragmentMerchantCustomersBinding) getBinding()).swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setAddButtonEnabled(boolean enabled) {
        // Toggles the button's visibility, not its enabled state.
        Button btnAddCustomer = ((FragmentMerchantCustomersBinding) getBinding()).btnAddCustomer;
        Intrinsics.checkNotNullExpressionValue(btnAddCustomer, "btnAddCustomer");
        ViewUtilsKt.setVisibleIf(btnAddCustomer, enabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter is not left holding a destroyed
        // view.
        getPresenter().detachView();
    }

    @Override
    public void openCustomerQrCode(String customerId, QrViewType qrViewType) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        ActivityResultLauncher<Intent> launcher = this.resultLauncher;
        SbpQrCodeViewHostActivity.IntentFactory intentFactory = SbpQrCodeViewHostActivity.companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Opens the QR screen for the given customer through the shared launcher, so returning
        // from it with RESULT_OK also reloads the list.
        launcher.launch(intentFactory.createIntent(context, customerId, qrViewType));
    }
}
