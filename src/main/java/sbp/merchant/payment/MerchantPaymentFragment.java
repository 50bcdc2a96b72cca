/*
 * Shows a wizard step that lists merchant customers, hosts a search panel and offers a get-payment
 * button, acting as the view for MerchantCustomersPresenter. onComponentReady injects the
 * presenter and tellaRia. onViewCreated then finds the TitledTab step, attaches this fragment to
 * it and to the presenter, and wires the list and the button. The presenter drives the screen back
 * through showCustomers, showEmptyState, enableGetPaymentButton, showPickerFragment and
 * advanceWizard. Search queries reach the presenter through onQuery, and onDestroyView detaches
 * the view again.
 */
package sbp.merchant.payment;

import app.databinding.SbpGetPaymentStepBinding;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;
import app.base.tabs.BaseTabPresenter;
import app.itemsource.CompositeItemSource;
import items.ItemAdapter;
import customers.MerchantCustomerItemModel;
import app.titled.TitledTab;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import sbp.merchant.customers.MerchantCustomersPresenter;
import sbp.merchant.customers.MerchantCustomersView;
import di.WizardComponent;
import search.SearchFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.RecyclerViewKt;

public final class MerchantPaymentFragment extends BaseWizardFragment<SbpGetPaymentStepBinding> implements MerchantCustomersView, SearchFragment.SearchListener {

    /**
     * Built once, on first access, and then kept for the whole life of this fragment instance. The
     * first access needs the presenter already injected.
     */
    private final Lazy customersAdapterLazy;
    public MerchantCustomersPresenter presenter;
    public WizardPresenter tellaRia;
    private TitledTab wizardStep;

    public MerchantPaymentFragment() {
        super(BindingInflater.INSTANCE);
        this.customersAdapterLazy = LazyKt.lazy(() -> createCustomersAdapter(this));
    }

    private final CompositeItemSource getCustomersAdapter() {
        return (CompositeItemSource) this.customersAdapterLazy.getValue();
    }

    /**
     * Wraps a single ItemAdapter in a composite source. Its click listener captures the presenter
     * present when the adapter is built, so a presenter injected later is not seen by clicks.
     */
    private static CompositeItemSource createCustomersAdapter(final MerchantPaymentFragment fragment) {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ItemAdapter itemAdapter = new ItemAdapter();
        itemAdapter.setClickListener(new CustomerClickHandler(fragment.getPresenter()));
        return builder.addSource(itemAdapter).build();
    }

    @Override
    public boolean isNavigationAllowed() {
        // This step never blocks navigation.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Looks up the tab step by class through the presenter. A null result throws, so attach is
        // never called on null.
        TitledTab it = (TitledTab) getTellaRia().findStep(Reflection.getOrCreateKotlinClass(TitledTab.class));
        this.wizardStep = it;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            it = null;
        }
        it.attach(this);
        // Attached here after the step, and detached again in onDestroyView.
        getPresenter().attachView(this);
        SbpGetPaymentStepBinding binding = getBinding();
        binding.rvCustomersList.setAdapter(getCustomersAdapter());
        RecyclerView rvCustomersList = binding.rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        RecyclerViewKt.setupDefaults(rvCustomersList);
        Button btnGetPayment = binding.btnGetPayment;
        Intrinsics.checkNotNullExpressionValue(btnGetPayment, "btnGetPayment");
        // A tap calls the presenter's onGetPaymentButtonClick.
        ViewUtilsKt.setOnClick(btnGetPayment, new GetPaymentClickHandler(this.getPresenter()));
    }

    @Override
    public void onComponentReady(WizardComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.sbpGetPaymentStepBuilder().build().inject(this);
    }

    public final MerchantCustomersPresenter getPresenter() {
        MerchantCustomersPresenter merchantCustomersPresenter = this.presenter;
        if (merchantCustomersPresenter != null) {
            return merchantCustomersPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final WizardPresenter getTellaRia() {
        WizardPresenter wizardPresenter = this.tellaRia;
        if (wizardPresenter != null) {
            return wizardPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
        return null;
    }

    /**
     * Replaces whatever fills the search container with a new SearchFragment through the child
     * fragment manager. A second call swaps out the first panel instead of stacking another.
     */
    @Override
    public void showPickerFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(childFragmentManager, (FragmentTransaction transaction) ->
                transaction.replace(getBinding().searchContainer.getId(),
                        SearchFragment.Companion.newInstance(SearchFragment.Companion, null, 1, null)));
    }

    @Override
    public void showCustomers(List<MerchantCustomerItemModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's items with the given list. An empty list is passed on as is.
        getCustomersAdapter().setItems(items);
    }

    @Override
    public String[] getSelectedIds() {
        // Builds an empty array, because this step has no selected field ids.
        return new String[0];
    }

    /**
     * Shows the list and the empty-state text opposite to each other. true hides the list and
     * shows the message, and false does the reverse.
     */
    @Override
    public void showEmptyState(boolean visible) {
        RecyclerView rvCustomersList = getBinding().rvCustomersList;
        Intrinsics.checkNotNullExpressionValue(rvCustomersList, "rvCustomersList");
        ViewUtilsKt.setVisible(rvCustomersList, !visible);
        TextView tvEmptyCustomersList = getBinding().tvEmptyCustomersList;
        Intrinsics.checkNotNullExpressionValue(tvEmptyCustomersList, "tvEmptyCustomersList");
        ViewUtilsKt.setVisible(tvEmptyCustomersList, visible);
    }

    @Override
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().onSearchQuery(query);
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter after the base teardown, so it stops calling into a destroyed
        // view.
        super.onDestroyView();
        getPresenter().detachView();
    }

    // Bound reference to the presenter's customer click handler.
    static final class CustomerClickHandler extends FunctionReferenceImpl implements Function1 {
        CustomerClickHandler(Object p0) {
            super(1, p0, MerchantCustomersPresenter.class, "onCustomerClick", "onCustomerClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;)V", 0);
        }

        /**
         * Forwards the clicked item to onCustomerClick on the presenter captured at construction,
         * and returns Unit to satisfy Function1.
         */
        public Unit invoke(MerchantCustomerItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            MerchantCustomersPresenter merchantCustomersPresenter = (MerchantCustomersPresenter) receiver;
            merchantCustomersPresenter.onCustomerClick(p0);

            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p0) {
                // An argument that is not a MerchantCustomerItemModel throws ClassCastException.
                return invoke((MerchantCustomerItemModel) p0);
        }
    }

    // Bound reference to the presenter's get-payment button handler.
    static final class GetPaymentClickHandler extends FunctionReferenceImpl implements Function0 {
        GetPaymentClickHandler(Object p0) {
            super(0, p0, MerchantCustomersPresenter.class, "onGetPaymentButtonClick", "onGetPaymentButtonClick()V", 0);
        }

        @Override
        public Unit invoke() {
            // Calls onGetPaymentButtonClick on the presenter captured at construction.
            MerchantCustomersPresenter merchantCustomersPresenter = (MerchantCustomersPresenter) receiver;
            merchantCustomersPresenter.onGetPaymentButtonClick();

            return Unit.INSTANCE;
        }
    }

    @Override
    public void enableGetPaymentButton() {
        // Only enables the button. No code in this class disables it.
        getBinding().btnGetPayment.setEnabled(true);
    }

    @Override
    public void advanceWizard() {
        // Uses the step stored in onViewCreated. Calling this before it is assigned throws
        // UninitializedPropertyAccessException.
        BaseTabPresenter wizardStep = this.wizardStep;

        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }

        wizardStep.moveToNextStep();
    }

    // A helper class for data binding.
    final static class BindingInflater extends FunctionReferenceImpl implements Function1 {
        /**
         * One shared instance, because the inflater holds no state.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, SbpGetPaymentStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpGetPaymentWizardGetPaymentStepBinding;", 0);
        }

        public final SbpGetPaymentStepBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");

            return SbpGetPaymentStepBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                // An argument that is not a LayoutInflater throws ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }
}
