/*
 * Shows a list of payment orders and lets the user pick some, acting as the SelectPaymentOrderView
 * of a SelectPaymentOrderPresenter. FragmentFactory packs the arguments, and injectComponent reads
 * them back to build a DI component that injects the presenter. onViewCreated attaches the view
 * and routes toolbar and add-button clicks to the presenter, which then drives the screen through
 * the view methods. setSelectionMode must come before showItems, because it is what creates the
 * adapter. returnResult ends the flow by handing the chosen ids and total amount back as the
 * activity result.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.text.Spanned;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentSelectPaymentOrderBinding;
import app.di.AppComponent;
import app.ui.base.BaseFragment;
import app.keys.ContentItem;
import app.itemsource.CompositeItemSource;
import app.payment.select.PaymentOrderSelectAdapter;
import app.util.RecyclerViewKt;
import app.resources.IdRes;
import app.resources.ResourceIds;
import app.resources.StringIds;
import selectpayment.SelectPaymentOrderPresenter;
import selectpayment.SelectPaymentOrderView;
import app.payment.form.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SelectPaymentOrderFragment extends BaseFragment<FragmentSelectPaymentOrderBinding> implements SelectPaymentOrderView {
    public static final SelectPaymentOrderFragment.FragmentFactory FACTORY = new SelectPaymentOrderFragment.FragmentFactory((DefaultConstructorMarker) null);
    public static final int SPACING;
    /**
     * Set by the injected component inside injectComponent; read through getPresenter, which fails
     * if injection has not run.
     */
    public SelectPaymentOrderPresenter presenter;
    /**
     * Null until setSelectionMode builds it; replaced on each such call.
     */
    private CompositeItemSource adapter;

    static {
        SPACING = 8;
    }

    public final SelectPaymentOrderPresenter getPresenter() {
        SelectPaymentOrderPresenter current = this.presenter;
        if (current != null) {
            return current;
        }
        // Throws when the presenter was never injected; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle arguments = this.getArguments();
        String accountNumber = arguments != null ? arguments.getString("EXTRA_KEY_ACCOUNT") : null;
        Long creditLineId = null;
        Bundle creditLineArguments = this.getArguments();
        if (creditLineArguments != null) {
            // A null or absent id in existing arguments reads back as 0, not null.
            creditLineId = creditLineArguments.getLong("EXTRA_KEY_CREDIT_LINE_ID");
        }

        arguments = this.getArguments();
        if (arguments != null) {
            ArrayList<String> selectablePaymentIds = arguments.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
            if (selectablePaymentIds != null) {
                Bundle modeArguments = this.getArguments();
                if (modeArguments == null) {
                    throw new IllegalStateException("Отсутствует аргумент: EXTRA_KEY_IS_SELECTABLE_MODE".toString());
                }
                // An absent mode flag reads as false.
                boolean isSelectableMode = modeArguments.getBoolean("EXTRA_KEY_IS_SELECTABLE_MODE");
                // Passes all four values to the subcomponent builder, then injects this fragment,
                // which fills presenter.
                component.selectPaymentOrderComponent().account(accountNumber).creditLineId(creditLineId).selectablePaymentIds(selectablePaymentIds).isSelectableMode(isSelectableMode).build().inject(this);
                return;
            }
        }
        // Reached when there are no arguments or the id list is missing.
        throw new IllegalStateException("Отсутствует аргумент: EXTRA_KEY_SELECTABLE_PAYMENT_IDS".toString());
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        // Attaches the view before wiring the controls, so no click can reach the presenter
        // without a view attached.
        this.getPresenter().attachView(this);
        FragmentSelectPaymentOrderBinding binding = this.getBinding();
        // The navigation icon dispatches a back press through the activity, so registered back
        // callbacks run as they would for the system back action.
        binding.toolbar.setNavigationOnClickListener(it -> onNavigationClick(this, it));
        binding.toolbar.setOnMenuItemClickListener(it -> onMenuItemClick(this, it));
        Button addButton = binding.btnAdd;
        Intrinsics.checkNotNullExpressionValue(addButton, "btnAdd");
        final class AddButtonAction extends Lambda implements Function0 {
            AddButtonAction() {
                super(0);
            }

            public final void run() {
                SelectPaymentOrderFragment.this.getPresenter().onAddClick();
            }

            @Override
            public Object invoke() {
                this.run();
                return Unit.INSTANCE;
            }
        }

        // Add taps go through the debounced click helper to the presenter's onAddClick.
        ViewUtilsKt.setOnClickDebounced(addButton, new AddButtonAction());
        // Pull-to-refresh is switched off: the indicator is cleared and the gesture disabled.
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setEnabled(false);
        binding.tvRequiredMark.setText(this.buildRequiredMarkText());
    }

    /**
     * Consumes the toolbar action by forwarding it to the presenter and returning true; any other
     * item falls through to the default options handling.
     */
    private final boolean handleMenuItem(MenuItem item) {
        boolean handled;
        if (item.getItemId() == IdRes.toolbarAction) {
            this.getPresenter().onToolbarActionClick();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().onViewShown();
    }

    @Override
    public void showItems(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeItemSource currentAdapter = this.adapter;
        if (currentAdapter == null) {
            // Fails if the presenter calls showItems before setSelectionMode has created the
            // adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        currentAdapter.setItems((List) items);
    }

    @Override
    public void setSelectionMode(boolean isSelectionMode) {
        // Builds a fresh composite adapter holding one payment source in the given mode. Its item
        // clicks reach the presenter's onPaymentClick with the item and its selected flag.
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        PaymentOrderSelectAdapter paymentSource = new PaymentOrderSelectAdapter(isSelectionMode);
        paymentSource.setOnPaymentClickListener(new PaymentClickHandler(this.getPresenter()));
        this.adapter = builder.addSource(paymentSource).build();
        RecyclerView recyclerView = this.getBinding().rvPayments;
        CompositeItemSource currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Installs the new adapter, replacing any previous one on the list.
        recyclerView.setAdapter(currentAdapter);
        RecyclerView payments = this.getBinding().rvPayments;
        Intrinsics.checkNotNullExpressionValue(payments, "rvPayments");
        RecyclerViewKt.addDivider(payments);
    }

    @Override
    public void setMenuItemVisible(boolean isVisible) {
        // Looks up the toolbar action item in the inflated menu and shows or hides it.
        this.getBinding().toolbar.getMenu().findItem(IdRes.toolbarAction).setVisible(isVisible);
    }

    @Override
    public void setAddButtonEnabled(boolean enabled) {
        Button addButton = this.getBinding().btnAdd;
        Intrinsics.checkNotNullExpressionValue(addButton, "btnAdd");
        // Controls visibility, not the enabled state: true shows the button, false hides it.
        ViewUtilsKt.setVisibleIf(addButton, enabled);
    }

    @Override
    public void showSelectedCount(int count) {
        // Formats the count into the add-payments string, so a count of 3 is substituted into that
        // template as its argument.
        this.getBinding().btnAdd.setText(getString(ResourceIds.addPaymentsCount, Integer.valueOf(count)));
    }

    @Override
    public void returnResult(ArrayList<String> paymentsIds, String allAmount) {
        Intrinsics.checkNotNullParameter(paymentsIds, "paymentsIds");
        Intrinsics.checkNotNullParameter(allAmount, "allAmount");
        Activity activity = this.requireActivity();
        Intent intent = new Intent();
        // The list goes in as a Serializable extra, under the same key the launch intent uses for
        // the selectable ids.
        intent.putExtra("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", paymentsIds);
        intent.putExtra("EXTRA_KEY_MULTIPLE_AMOUNT", allAmount);
        Unit unit = Unit.INSTANCE;
        // The result is set before finish, so the launching screen receives RESULT_OK with the
        // data.
        activity.setResult(Activity.RESULT_OK, intent);
        this.requireActivity().finish();
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        RecyclerView payments = this.getBinding().rvPayments;
        Intrinsics.checkNotNullExpressionValue(payments, "rvPayments");
        // The list and the empty-state layout are toggled oppositely, so exactly one of them is
        // visible.
        ViewUtilsKt.setVisibleIf(payments, !isEmpty);
        LinearLayout emptyList = this.getBinding().lnEmptyList;
        Intrinsics.checkNotNullExpressionValue(emptyList, "lnEmptyList");
        ViewUtilsKt.setVisibleIf(emptyList, isEmpty);
    }

    @Override
    public void setPaymentsInfoVisible(boolean isVisible) {
        LinearLayout paymentsInfo = this.getBinding().llPaymentsInfo;
        Intrinsics.checkNotNullExpressionValue(paymentsInfo, "llPaymentsInfo");
        ViewUtilsKt.setVisibleIf(paymentsInfo, isVisible);
    }

    // Colors the first asterisk of the hint text.
    private final Spannable buildRequiredMarkText() {
        // The color resource comes from StringIds.requiredMark and is resolved against the current
        // context.
        int color = ContextCompat.getColor(this.requireContext(), StringIds.requiredMark);
        SpannableString text = new SpannableString(getString(ResourceIds.requiredFieldsHint));
        // Searches from index 0; for a hint such as "* required" index is 0 and the span covers 0
        // to 1.
        int index = StringsKt.indexOf(text, "*", 0, false);
        // With no asterisk, index is -1 and the text is returned uncolored.
        if (index >= 0) {
            text.setSpan(new ForegroundColorSpan(color), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Copies into a SpannableStringBuilder, which keeps the color span.
        return new SpannableStringBuilder(text);
    }

    private static final void onNavigationClick(SelectPaymentOrderFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private static final boolean onMenuItemClick(SelectPaymentOrderFragment fragment, MenuItem it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(it);
        // Delegates to handleMenuItem; its boolean tells the toolbar whether the click was
        // consumed.
        return fragment.handleMenuItem(it);
    }

    public SelectPaymentOrderFragment() {
        // Hands BindingInflater.INSTANCE to BaseFragment as the factory for this screen's binding.
        super(BindingInflater.INSTANCE);
    }

    public static final class FragmentFactory {
        public final SelectPaymentOrderFragment newInstance(String accountNumber, Long creditLineId, ArrayList<String> selectedPaymentIds, boolean isSelectableMode) {
            Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");

            SelectPaymentOrderFragment fragment = new SelectPaymentOrderFragment();
            // The bundle keys match those injectComponent reads; a null account or credit line id
            // is stored as null.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_ACCOUNT", accountNumber), TuplesKt.to("EXTRA_KEY_CREDIT_LINE_ID", creditLineId), TuplesKt.to("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", selectedPaymentIds), TuplesKt.to("EXTRA_KEY_IS_SELECTABLE_MODE", isSelectableMode)));
            return fragment;
        }

        private FragmentFactory() {
        }

        public FragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
