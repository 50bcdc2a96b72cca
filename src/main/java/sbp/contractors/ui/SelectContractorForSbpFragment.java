/*
 * Screen that lists contractors for a payment, with a search field, swipe-to-refresh and paging.
 * The presenter drives it through the TransferView callbacks, and this fragment forwards user
 * actions back to the presenter. injectComponent must supply the presenter before onViewCreated,
 * which binds the view and first touches the lazily built adapter. Picking a contractor ends in
 * showTransfer, which opens the transfer screen. A RESULT_OK on return reloads the list. The
 * presenter is detached in onDestroyView.
 */
package sbp.contractors.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrinia.mobile.databinding.FragmentSelectContractorForSbpPaymentBinding;
import app.di.AppComponent;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import paging.PagingLoadUtils;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.ui.base.BaseFragment;
import app.util.FragmentUtils;
import app.util.RecyclerViewKt;
import app.dialog.confirm2.ConfirmationDialog;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import search.SearchFragment;
import sbp.qr.TransferPresenter;
import sbp.qr.TransferView;
import ui.contractorselect.ContractorSelectAdapter;

import java.util.List;

public final class SelectContractorForSbpFragment extends BaseFragment<FragmentSelectContractorForSbpPaymentBinding> implements TransferView, SearchFragment.SearchListener {
    /**
     * Built on first access rather than in the constructor because its click handlers need the
     * presenter, which is injected after construction.
     */
    private final Lazy<CompositeItemSource> adapterLazy;
    /**
     * Registered in the constructor, since AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> intentLauncher;
    /**
     * Stays null until injection; getPresenter throws if read before then.
     */
    public TransferPresenter presenter;

    /**
     * Reloads the list once the transfer screen returns RESULT_OK (-1).
     */
    private static void onContractorActivityResult(SelectContractorForSbpFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Any other code, such as a cancelled transfer, leaves the list untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            fragment.getPresenter().refresh();
        }
    }

    private CompositeItemSource getAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * Routes the toolbar arrow through the activity's back dispatcher, so it behaves exactly like
     * a system back press.
     */
    private static void onNavigationClick(SelectContractorForSbpFragment fragment, View t) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The spinner is cleared at once; any loading state the presenter wants shown comes back
     * through setPageLoading.
     */
    private static void onSwipeRefresh(SelectContractorForSbpFragment fragment, FragmentSelectContractorForSbpPaymentBinding $this_with) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter($this_with, "$this_with");
        fragment.getPresenter().refresh();
        $this_with.swipeRefreshLayout.setRefreshing(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaches the view first; detachView in onDestroyView is its counterpart.
        getPresenter().bindView(this);
        final FragmentSelectContractorForSbpPaymentBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                SelectContractorForSbpFragment.onNavigationClick(SelectContractorForSbpFragment.this, view2);
            }
        });
        RecyclerView recyclerView = binding.rvContractors;
        // First adapter access happens here and creates it, so the presenter must already be
        // injected.
        recyclerView.setAdapter(getAdapter());
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        RecyclerViewKt.addDivider(recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewUtilsKt.adjustSwipeRefreshOffset(swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public final void onRefresh() {
                SelectContractorForSbpFragment.onSwipeRefresh(SelectContractorForSbpFragment.this, binding);
            }
        });
    }

    @Override // sbp.qr.TransferView
    public void setRetryAction(Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // Confirmation dialog with OK and cancel labels; only OK runs onConfirm. It is shown under
        // this fragment's tag in the parent manager.
        ConfirmationDialog dialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, getString(ResourceIds.confirmMessage), null, getString(ResourceIds.confirmOk), getString(ResourceIds.confirmCancel), false, false, false, 114, null);
        dialog.setOnOkAction(onConfirm);
        dialog.show(getParentFragmentManager(), FragmentUtils.tagOf(this));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.selectContractorComponent().inject(this);
    }

    /**
     * Throws the standard uninitialized-property error when injection has not happened; the return
     * after it is never reached.
     */
    public final TransferPresenter getPresenter() {
        TransferPresenter transferPresenter = this.presenter;
        if (transferPresenter != null) {
            return transferPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override // sbp.qr.TransferView
    public void initView() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Replaces whatever occupies the container with a new SearchFragment each time, so
        // repeated calls never stack search fields. Typed text is handled by onQuery below.
        FragmentTransactionKt.inTransaction(childFragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public FragmentTransaction invoke(FragmentTransaction it) {
                Intrinsics.checkNotNullParameter(it, "$this$inTransaction");
                View container = SelectContractorForSbpFragment.this.getBinding().fragmentContainer;

                FragmentTransaction transaction = it.replace(container.getId(), SearchFragment.Companion.newInstance$default(SearchFragment.COMPANION, null, 1, null));

                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }
        });
    }

    @Override // sbp.qr.TransferView
    public void showItems(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's items wholesale with the given list.
        getAdapter().setItems((List) items);
    }

    @Override // sbp.qr.TransferView
    public void setEmptyVisible(boolean showEmpty) {
        // The list and the empty message are toggled in opposite directions, so exactly one of
        // them is visible.
        RecyclerView recyclerView = getBinding().rvContractors;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        ViewUtilsKt.setVisibleIf(recyclerView, !showEmpty);
        RelativeLayout rlEmptyMessage = getBinding().rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(rlEmptyMessage, "rlEmptyMessage");
        ViewUtilsKt.setVisibleIf(rlEmptyMessage, showEmpty);
    }

    @Override // search.SearchFragment.SearchListener
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each query change goes straight to the presenter with no debouncing here.
        getPresenter().onQueryChanged(query);
    }

    @Override // sbp.qr.TransferView
    public void setPageLoading(boolean loading) {
        getBinding().swipeRefreshLayout.setRefreshing(loading);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Detaches after the base class tears down the view, so no presenter callback targets a
        // view that is mid-teardown.
        super.onDestroyView();
        getPresenter().detachView();
    }

    @Override // sbp.qr.TransferView
    public void bindItems(PagingLoadUtils<ContentItem> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        RecyclerView recyclerView = getBinding().rvContractors;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContractors");
        // Hands the recycler to the paging helper, which loads further pages as the list scrolls.
        pagingLoadUtils.attach(recyclerView);
    }

    @Override // sbp.qr.TransferView
    public void showTransfer(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        ActivityResultLauncher<Intent> activityResultLauncher = this.intentLauncher;
        SbpCreateB2bTransferActivity.Launcher launcher = SbpCreateB2bTransferActivity.launcher;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Launches through the pre-registered launcher, so the outcome arrives in
        // onContractorActivityResult.
        activityResultLauncher.launch(launcher.createIntent(context, qrId));
    }

    public SelectContractorForSbpFragment() {
        // The shared inflater instance is passed because it holds no per-fragment state.
        super(ContractorBindingInflater.instance);
        this.adapterLazy = LazyKt.lazy(new Function0<CompositeItemSource>() {
            @Override
            public final CompositeItemSource invoke() {
                CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
                ContractorSelectAdapter it = new ContractorSelectAdapter();
                SelectContractorForSbpFragment fragment = SelectContractorForSbpFragment.this;
                // Both handlers capture the presenter as it is at the adapter's first creation.
                it.setOnFrontClick(new ContractorClickHandler(fragment.getPresenter()));
                it.setOnDeleteClick(new ContractorDeleteHandler(fragment.getPresenter()));
                return builder.addSource(it).build();
            }
        });
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                SelectContractorForSbpFragment.onContractorActivityResult(SelectContractorForSbpFragment.this, result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.intentLauncher = launcher;
    }
}
