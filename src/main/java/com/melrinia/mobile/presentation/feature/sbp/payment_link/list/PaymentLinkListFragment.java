/*
 * Shows a paged list of B2B payment links as a passive view of PaymentLinkPresenter. The presenter
 * is injected through injectComponent and attached in onViewCreated, where the toolbar,
 * pull-to-refresh, list and create button are wired; it is detached in onDestroy. User actions,
 * search queries and date changes go to the presenter, which calls back into methods such as
 * showItems, showFilters and openPaymentLink. The creation wizard and the link screen both start
 * through one result launcher, and RESULT_OK from either reloads the list.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import dates.DateRange;

import databinding.FragmentSbpB2bPaymentLinksBinding;
import app.dialog.confirm2.ConfirmationDialog;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;
import paymentlinks.SbpB2BPaymentLinksView;
import app.payment.list2.PaymentLinkPresenter;
import res.Strings;
import app.ui.base.BaseFragment;
import app.ui.sbp.PaymentLinkAdapter;
import app.di.AppComponent;
import app.util.FragmentUtils;
import app.util.RecyclerViewKt;
import models.SbpQrCodeId;
import paymentlinks.B2BPaymentLinkItemModel;
import sbp.b2b.filter.SbpB2bPaymentLinksFilterParam;
import ui.signkey.PasswordInputDialog;
import documentbinding.PeriodFilterFragment;
import search.SearchFragment;
import nj.TransferType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import paging.PagingLoadUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class PaymentLinkListFragment extends BaseFragment<FragmentSbpB2bPaymentLinksBinding> implements SbpB2BPaymentLinksView, SearchFragment.SearchListener, PeriodFilterFragment.PeriodSelectionListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Holds the list adapter, which is built on the first getAdapter call.
     */
    private final Lazy componentLazy;
    public PaymentLinkPresenter presenter;

    public PaymentLinkListFragment() {
        super(PaymentLinkListBindingInflater.INSTANCE);
        Lazy lazy = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                PaymentLinkAdapter paymentLinkAdapter = new PaymentLinkAdapter();
                // Binding reads the presenter, so the first getAdapter call must come after
                // injection or it throws.
                PaymentLinkListFragment.this.bindAdapterCallbacks(paymentLinkAdapter);
                return builder.addSource(paymentLinkAdapter).build();
            }
        });
        this.componentLazy = lazy;
        PaymentLinkListFragment fragment = this;
        // Results of every launch, whether wizard or link view, arrive at onWizardResult.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> onWizardResult(fragment, result));
        this.activityLauncher = launcher;
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) this.componentLazy.getValue();
    }

    private final void bindAdapterCallbacks(PaymentLinkAdapter paymentLinkAdapter) {
        // The action listener looks up the presenter on each call, whereas the item click
        // reference below keeps the instance that is current at binding time.
        paymentLinkAdapter.setActionListener(new PaymentLinkAdapter.ActionListener() {
            @Override
            public void onPrimaryAction(B2BPaymentLinkItemModel item) {
                PaymentLinkListFragment.this.getPresenter().onPrimaryAction(item);
            }

            @Override
            public void onSecondaryAction(B2BPaymentLinkItemModel item) {
                PaymentLinkListFragment.this.getPresenter().onSecondaryAction(item);
            }
        });
        paymentLinkAdapter.setOnItemClickListener(new PaymentLinkClickReference(getPresenter()));
    }

    private static final void onNavigationClick(PaymentLinkListFragment paymentLinkListFragment, View view) {
        // Routes toolbar navigation through the back dispatcher, so it behaves like the system
        // back action.
        paymentLinkListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    // Reloads the list when a started screen reports RESULT_OK
    private static final void onWizardResult(PaymentLinkListFragment paymentLinkListFragment, ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // This is the same reload call that pull-to-refresh uses in onViewCreated.
            paymentLinkListFragment.getPresenter().emitFilter();
        }
    }

    /**
     * Throws while injectComponent has not yet set the field, so the return null after it is never
     * reached.
     */
    public final PaymentLinkPresenter getPresenter() {
        PaymentLinkPresenter paymentLinkPresenter = this.presenter;
        if (paymentLinkPresenter != null) {
            return paymentLinkPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showItems(List<? extends ContentItem> items) {
        // Replaces the adapter contents with the list the presenter supplies; the raw cast only
        // widens the element type.
        getAdapter().setItems((List) items);
    }

    @Override
    public void openPaymentLinkWizard() {
        // Launching through the shared launcher lets a successful wizard run reload the list via
        // onWizardResult.
        ActivityResultLauncher<Intent> activityResultLauncher = this.activityLauncher;
        WizardActivity.Companion companion = WizardActivity.companion;
        Context context = requireContext();
        // 8: the last flag keeps its default value
        activityResultLauncher.launch(WizardActivity.Companion.createIntent$default(companion, context, TransferType.SBP_B2B_QR_CODE_REG, "sbp_b2b_qr_code_reg", false, 8, null));
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Fills the presenter field, which every getPresenter call depends on.
        component.paymentLinksComponent().inject(this);
    }

    @Override
    public void onDatesChanged(DateRange dates) {
        // Period filter callback from PeriodSelectionListener; the new range goes straight to the
        // presenter.
        getPresenter().setDates(dates);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches only after the base class has finished its own teardown.
        getPresenter().detachView();
    }

    @Override
    public void onQuery(String query) {
        // Search callback from SearchListener; each query is passed on unchanged.
        getPresenter().setQuery(query);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The presenter is attached before any listener is wired, so it has its view before the
        // first user event can reach it.
        getPresenter().attachView(this);
        FragmentSbpB2bPaymentLinksBinding fragmentSbpB2bPaymentLinksBinding = getBinding();
        PaymentLinkListFragment fragment = this;
        fragmentSbpB2bPaymentLinksBinding.toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(fragment, clickedView));
        SwipeRefreshLayout swipeRefreshLayout = fragmentSbpB2bPaymentLinksBinding.srlPaymentLinks;
        PaymentLinkPresenter paymentLinkPresenter = getPresenter();
        // The lambda captures the presenter read here rather than calling getPresenter again.
        swipeRefreshLayout.setOnRefreshListener(() -> paymentLinkPresenter.emitFilter());
        // Setting the adapter may be the first getAdapter call, which builds the adapter and binds
        // its callbacks.
        fragmentSbpB2bPaymentLinksBinding.rvPaymentLinks.setAdapter(getAdapter());
        RecyclerView recyclerView = fragmentSbpB2bPaymentLinksBinding.rvPaymentLinks;
        RecyclerViewKt.addDivider(recyclerView);
        Button button = fragmentSbpB2bPaymentLinksBinding.btnCreatePaymentLink;
        // Debounced taps reach presenter.createPaymentLinkClick through
        // CreatePaymentLinkReference.
        ViewUtilsKt.setOnClickDebounced(button, new CreatePaymentLinkReference(getPresenter()));
    }

    @Override
    public void showDeleteConfirmation(B2BPaymentLinkItemModel item) {
        // 114: the second text and the three flags keep their default values
        ConfirmationDialog newInstance = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, getString(Strings.confirmDialogTitle), null, getString(Strings.confirmDialogPositive), getString(Strings.confirmDialogNegative), false, false, false, 114, null);
        // Only the positive button deletes; the dialog sets no action for the negative one here.
        newInstance.setOnOkAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PaymentLinkListFragment.this.getPresenter().deleteItem(item);
                return Unit.INSTANCE;
            }
        });
        // Shown in the activity's fragment manager and tagged with the dialog's class name.
        newInstance.show(requireActivity().getSupportFragmentManager(), FragmentUtils.getClassNameForLogging(newInstance));
    }

    @Override
    public void setCreateButtonVisible(boolean visible) {
        Button button = getBinding().btnCreatePaymentLink;
        ViewUtilsKt.setVisibleIf(button, visible);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        LinearLayout linearLayout = getBinding().lnEmptyPaymentLinks;
        ViewUtilsKt.setVisibleIf(linearLayout, visible);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getBinding().srlPaymentLinks.setRefreshing(refreshing);
    }

    @Override
    public void showFilters(SbpB2bPaymentLinksFilterParam filter) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // replace swaps out whatever sits in the search container, so calling showFilters again
        // does not stack search fragments.
        FragmentTransactionKt.inTransaction(childFragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public FragmentTransaction invoke(FragmentTransaction transaction) {
                // 1: the first argument keeps its default value
                return transaction.replace(PaymentLinkListFragment.this.getBinding().searchContainer.getId(), SearchFragment.Factory.create$default(SearchFragment.FACTORY, null, 1, null));
            }
        });
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        FragmentTransactionKt.inTransaction(childFragmentManager2, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public FragmentTransaction invoke(FragmentTransaction transaction) {
                // The period fragment gets the current filter to start from, and its selection
                // comes back through onDatesChanged.
                return transaction.replace(PaymentLinkListFragment.this.getBinding().periodContainer.getId(), PeriodFilterFragment.Companion.newInstance(filter));
            }
        });
    }

    @Override
    public void openPaymentLink(B2BPaymentLinkItemModel item) {
        ActivityResultLauncher<Intent> activityResultLauncher = this.activityLauncher;
        SbpB2BPaymentLinkViewActivity.IntentFactory intentFactory = SbpB2BPaymentLinkViewActivity.Companion;
        Context context = requireContext();
        // The link's id serves as the document id. Because the same launcher is used, RESULT_OK
        // from the link screen also reloads the list.
        activityResultLauncher.launch(intentFactory.createIntent(context, item.getId()));
    }

    @Override
    public void attachPaging(PagingLoadUtils<ContentItem> pagingLoadUtils) {
        RecyclerView recyclerView = getBinding().rvPaymentLinks;
        // Hands the list view to the paging helper that the presenter passed in.
        pagingLoadUtils.attach(recyclerView);
    }

    @Override
    public void showQrCodeDialog(String qrCodeId) {
        // Unlike the delete confirmation, this dialog goes to the parent fragment manager, and the
        // QR code id is wrapped as SbpQrCodeId.
        DialogFragment create = PasswordInputDialog.factory.create(new SbpQrCodeId(qrCodeId));
        create.show(getParentFragmentManager(), FragmentUtils.getClassNameForLogging(create));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds the fragment with no arguments, so all of its data comes through the presenter.
         */
        public final PaymentLinkListFragment createFragment() {
            return new PaymentLinkListFragment();
        }
    }
}
