/*
 * Fragment that shows contractors and acts as the view for a RecipientPresenter: the presenter is
 * injected, attached in onViewCreated and detached in onDestroyView, and in between it drives the
 * screen through the ListScreenView methods. Input goes back the other way: swipe refresh, the
 * toolbar menu, the search, category and period child fragments and the adapter's row actions all
 * call presenter methods. Two result launchers registered at construction return a chosen account
 * id or a changed contractor to the presenter. The adapter exists only once setButtonsEnabled has
 * built it, so showItems called earlier drops its list.
 */
package app.contractor.list;

import dates.DateRange;

import display.DpConverter;

import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.recipients.ListScreenView;
import app.recipients.RecipientPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import documentbinding.PeriodFilterFragment;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;
import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;
import com.melrinia.mobile.presentation.feature.contractor.list.select_recipient.SelectRecipientAccountActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.HashMap;
import java.util.List;

import databinding.FragmentContractorsListBinding;

import app.resources.DrawableIds;
import app.resources.IdIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;
import app.resources.StyleIds;

import app.util.FragmentUtils;
import app.util.RecyclerViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.AppComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

import contractors.filter2.ContractorsFilterParam;
import contractors.filter2.FilterCategory;

import contractors.ContractorAdapter;

import app.contractors.Contractor;

import app.itemsource.CompositeItemSource;

import app.dialog.confirm2.ConfirmationDialog;

import app.category.CategoryFragment;

import search.SearchFragment;

import app.payments.chooser.PaymentTypeChooserDialog;

import app.ui.base.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContractorListFragment extends BaseFragment<FragmentContractorsListBinding>
        implements ListScreenView , SearchFragment.SearchListener, CategoryFragment.CategoryListener, PeriodFilterFragment.PeriodSelectionListener {

    public static final Companion companion = new Companion();
    /**
     * Launcher for the account-selection activity started by showItem; its handler passes the
     * selected account id to the presenter.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> recipientLauncher;
    /**
     * Launcher for the contractor details activity started by openContractor; an OK result makes
     * the presenter refresh.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> contractorViewLauncher;

    /**
     * Written by PresenterInjector and read through getPresenter, which throws while it is still
     * unset.
     */
    public RecipientPresenter presenter;

    /**
     * Built and replaced by each setButtonsEnabled call; while it is null, showItems ignores the
     * items it receives.
     */
    private CompositeItemSource adapter;

    public ContractorListFragment() {
        // Both launchers are registered in the constructor because the Activity Result API
        // requires registration before the fragment is created; registering later in the lifecycle
        // throws.
        super(ContractorsListBindingInflater.INSTANCE);

        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), (tmp0) -> {
            onRecipientResult(this, tmp0);
        });

        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.recipientLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new StartActivityForResult(), (tmp0) -> {
            onContractorViewResult(this, tmp0);
        });

        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.contractorViewLauncher = registerForActivityResult2;
    }

    /**
     * Back button handler, wired in onViewCreated only for the one host activity; it removes this
     * fragment from its parent manager.
     */
    private static final void onNavigateBackClick (ContractorListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissFragment();
    }

    /**
     * Cancelled results and results without data are ignored. When the extra is missing the id
     * reads as 0, and that 0 is still passed to onAccountSelected.
     */
    private static final void onRecipientResult(ContractorListFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                long longExtra = intent.getLongExtra("EXTRA_KEY_ACCOUNT_SELECTED_ID", 0L);
                fragment.getPresenter().onAccountSelected(longExtra);
            }
        }
    }

    /**
     * Only RESULT_OK triggers a refresh; returning any other way leaves the list as it is.
     */
    private static final void onContractorViewResult(ContractorListFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getPresenter().refresh();
        }
    }

    /**
     * Removes this fragment through the parent fragment manager, handing the transaction body to
     * the commitNow helper as a local lambda class.
     */
    private final void dismissFragment() {
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // Transaction body: removes the enclosing fragment and returns the resulting transaction.
        final class RemoveTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

            RemoveTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(@NotNull FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                FragmentTransaction transaction = inTransaction.remove(ContractorListFragment.this);
                Intrinsics.checkNotNullExpressionValue(transaction, "remove(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.commitNow(parentFragmentManager, new RemoveTransaction());
    }

    /**
     * Attaches the view to the presenter first, then wires refresh, the divider, the toolbar menu
     * and, for one host activity, the back button; onDestroyView undoes the attach.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().attachView(this);
        FragmentContractorsListBinding binding = getBinding();
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewUtilsKt.adjustSwipeRefreshOffset(swipeRefreshLayout);
        SwipeRefreshLayout refreshLayout = binding.swipeRefreshLayout;
        // The presenter is read once here, so the refresh lambda keeps calling this instance even
        // if the field is reassigned later.
        RecipientPresenter presenter = getPresenter();
        refreshLayout.setOnRefreshListener(() -> presenter.refresh());
        RecyclerView recyclerView = binding.rvContractors;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        RecyclerViewKt.addDivider(recyclerView);
        // Until this inflation runs, setMenuItemVisible finds no mi_change_org item and does
        // nothing.
        binding.toolbar.inflateMenu(MenuIds.top_toolbar);
        // The toolbar menu is routed to onOptionsItemSelected, which handles mi_change_org.
        binding.toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        // Back navigation appears only when the class returned by requireActivity() is named exactly
        // PaymentActivity. Renaming that class removes the back button without any error.
        if (Intrinsics.areEqual(requireActivity().getClass().getSimpleName(), "PaymentActivity")) {
            binding.toolbar.setNavigationIcon(DrawableIds.ic_back);
            binding.toolbar.setNavigationOnClickListener(view0 -> onNavigateBackClick(this, view0));
        }
    }

    /**
     * Replaces the search, category and period containers with new child fragments in three
     * separate commits, so a repeat call swaps in new instances instead of adding more. The
     * children report back through onQuery, onCategorySelected and onDatesChanged.
     */
    @Override
    public void showSortOptions(@NotNull ContractorsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentManager childManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
        final class SearchTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

            SearchTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(@NotNull FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // Uses the static bindingOf accessor to reach the enclosing fragment's binding
                // from inside the local class.
                FragmentTransaction transaction = inTransaction.replace(bindingOf(ContractorListFragment.this).filters.searchContainer.getId(), SearchFragment.Factory.create(SearchFragment.FACTORY, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.commitNow(childManager, new SearchTransaction());
        FragmentManager childManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager2, "getChildFragmentManager(...)");
        final class CategoryTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

            CategoryTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(@NotNull FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // The category child starts from filter's category, as the period child starts
                // from filter.
                FragmentTransaction transaction = inTransaction.replace(bindingOf(ContractorListFragment.this).filters.categoryContainer.getId(), CategoryFragment.Companion.newInstance(filter.getCategory()));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.commitNow(childManager2, new CategoryTransaction());
        FragmentManager childManager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager3, "getChildFragmentManager(...)");
        final class PeriodTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {

            PeriodTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(@NotNull FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                FragmentTransaction transaction = inTransaction.replace(bindingOf(ContractorListFragment.this).filters.periodContainer.getId(), PeriodFilterFragment.Companion.newInstance(filter));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        }
        FragmentTransactionKt.commitNow(childManager3, new PeriodTransaction());
    }

    @Override
    public void showConfirmDialog(@NotNull Function0<Unit> onConfirm) {
        // Builds a confirmation dialog from three string resources and attaches onConfirm as its
        // OK action only, then shows it on the parent manager.
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ConfirmationDialog newInstance$default = ConfirmationDialog.Companion.newInstance$default(
                ConfirmationDialog.COMPANION,
                getString(ResourceIds.confirm_title),
                null,
                getString(ResourceIds.confirm_ok),
                getString(ResourceIds.confirm_cancel),
                false,
                false, false, 114, null);
        newInstance$default.setOnOkAction(onConfirm);
        newInstance$default.show(getParentFragmentManager(), FragmentUtils.tagOf(newInstance$default));
    }

    @Override
    public void onDatesChanged(@NotNull DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        getPresenter().setDates(dates);
    }

    @Override
    public void openContractor(long id) {
        ActivityResultLauncher<Intent> activityResultLauncher = this.contractorViewLauncher;
        ContractorViewActivity.IntentFactory intentFactory = ContractorViewActivity.intentFactory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(intentFactory.createIntent(requireContext, id));
    }

    /**
     * Static accessor that the local transaction classes in showSortOptions use to reach this
     * fragment's binding.
     */
    public static final FragmentContractorsListBinding bindingOf(ContractorListFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public void injectComponent(@NotNull AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getContractorsListComponent().inject(this);
    }

    @Override
    public void showDetails(@NotNull TransferType wizardType, @NotNull HashMap<String, String> docContent, boolean editable) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        WizardActivity.Companion companion = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(WizardActivity.Companion.createIntentWithContent$default(
                companion,
                requireContext,
                wizardType,
                docContent,
                null,
                null, editable, 24, null));
    }

    @NotNull
    public final RecipientPresenter getPresenter() {
        RecipientPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setMenuItemVisible(boolean visible) {
        MenuItem findItem = getBinding().toolbar.getMenu().findItem(IdIds.mi_change_org);
        if (findItem != null) {
            findItem.setVisible(visible);
        }
    }

    @Override
    public void showItems(@NotNull List<Contractor> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeItemSource compositeItemSource = this.adapter;
        if (compositeItemSource != null) {
            compositeItemSource.setItems(items);
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        RecyclerView recyclerView = getBinding().rvContractors;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        ViewUtilsKt.setInvisibleIf(recyclerView, !isEmpty);
        ScrollView scrollView = getBinding().rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(scrollView, "rlEmptyMessage");
        ViewUtilsKt.setInvisibleIf(scrollView, isEmpty);
    }

    @Override
    public void onQuery(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().setQuery(query);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        getBinding().swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void showChoices(@NotNull List<? extends TransferType> paymentTypes, @NotNull Function1<? super TransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        DialogFragment newInstance = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, new PaymentTypeCallback(onPaymentChoose));
        newInstance.show(getParentFragmentManager(), FragmentUtils.tagOf(newInstance));
    }

    @Override
    public void setButtonsEnabled(boolean paymentsEnabled, boolean editable) {
        CompositeItemSource.Builder builder7 = new CompositeItemSource.Builder();
        ContractorAdapter contractorAdapter = new ContractorAdapter(paymentsEnabled, editable);
        contractorAdapter.setOnItemClick(new ContractorClickRef(getPresenter()));
        contractorAdapter.setOnDeleteClick(new ContractorDeleteRef(getPresenter()));
        contractorAdapter.setOnFavoriteClick(new ContractorMarkRef(getPresenter()));
        contractorAdapter.setOnPaymentClick(new ContractorPaymentRef(getPresenter()));
        contractorAdapter.setOnBillClick(new ContractorBillRef(getPresenter()));
        Unit unit = Unit.INSTANCE;
        CompositeItemSource build = builder7.addSource(contractorAdapter).build();
        this.adapter = build;
        getBinding().rvContractors.setAdapter(build);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override
    public void showItem(@NotNull Contractor contractorItem) {
        Intrinsics.checkNotNullParameter(contractorItem, "contractorItem");
        ActivityResultLauncher<Intent> activityResultLauncher = this.recipientLauncher;
        SelectRecipientAccountActivity.Companion companion = SelectRecipientAccountActivity.companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        activityResultLauncher.launch(companion.createIntent(context, contractorItem));
    }

    @Override
    public void onCategorySelected(@NotNull Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (category instanceof FilterCategory) {
            getPresenter().setCategory((FilterCategory) category);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == IdIds.mi_change_org) {
            getPresenter().goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAddContractor() {
        ContractorAddActivity.IntentFactory intentFactory = ContractorAddActivity.intentFactory;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(intentFactory.createIntent(requireContext));
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so the colour is set again each time the
        // fragment comes back.
        super.onResume();
        DpConverter dpConverter = DpConverter.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Status bar colour comes from StyleIds.status_bar and is applied to the window returned
        // by requireActivity().
        dpConverter.setStatusBarColor(requireContext, window, StyleIds.status_bar);
    }

    /**
     * Holds no members; the public companion field is the only instance created in the shown code.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
