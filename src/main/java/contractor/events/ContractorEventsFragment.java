/*
 * Hosts the contractor events screen and carries out what the presenter asks for. The presenter
 * calls applyFilters to build the composite list adapter, showItems to fill it, setButtonsEnabled
 * to switch between list and empty state, and showError to place the search, category and period
 * child fragments. The child fragments' callbacks and the adapters' item clicks all lead back to
 * presenter methods, the clicks through small function-reference wrappers bound to the presenter.
 * The remaining view methods open dialogs or start activities. Shared state is the presenter
 * field, which must be set before any call reaches getPresenter, and eventsAdapter, which
 * applyFilters must build before showItems runs.
 */
package contractor.events;

import dates.DateRange;

import app.contractor.events.ContractorEventsPresenter;
import app.contractor.events.DocumentsView;

import files.FileShareUtils;

import app.payment.form.FragmentArgsKt;
import app.payment.form.FragmentTransactionKt;
import app.payment.form.ViewUtilsKt;

import app.feed.adapter.FeedHeaderItemBinder;
import app.feed.adapter.FeedLoadingItemBinder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.model.enums.PaymentRequest;

import documentbinding.PeriodFilterFragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import app.ui.base.BaseFragment;

import app.util.FragmentUtils;
import app.util.RecyclerViewKt;

import eventsfilter.ContractorEventsFilterParam;
import app.contractor.filter.ErrorModel;
import app.model.enums.EventType;

import app.returnpayment.ReturnPaymentDialog;

import scroll.ScrollToBottomListener;

import app.dialog.confirm2.ConfirmationDialog;

import app.keys.ContentItem;

import app.category.CategoryFragment;

import app.dialogs.DialogFactory;

import search.SearchFragment;

import nj.TransferType;

import app.payments.chooser.PaymentTypeChooserDialog;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.databinding.FragmentContractorEventsBinding;

import app.feature.swipe.ContractorEventAdapter;
import app.feature.swipe.ContractorPaymentEventAdapter;
import app.feature.swipe.SwipeMenuItemAdapter;

import app.itemsource.CompositeItemSource;

import app.contractor.events2.ContractorProductEventItemModel;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Screen listing one contractor's events. It is the presenter's view and also receives the search,
 * category and period filter callbacks. The presenter is attached in onViewCreated and detached in
 * onDestroyView().
 */
public final class ContractorEventsFragment extends BaseFragment<FragmentContractorEventsBinding> implements DocumentsView, SearchFragment.SearchListener, CategoryFragment.CategoryListener, PeriodFilterFragment.PeriodSelectionListener {
    /**
     * Static factory object; its newInstance stores the contractor id under the same key that
     * injectComponent reads back.
     */
    public static final Factory Companion = new Factory(null);
    public static final int rowSpacing;

    /**
     * Left null until something assigns it, such as PresenterInjector; every getPresenter call
     * throws while it is null.
     */
    public ContractorEventsPresenter presenter;

    /**
     * Set only by applyFilters, and replaced with a new source on each of its calls.
     */
    private CompositeItemSource eventsAdapter;

    static {
        rowSpacing = 8;
    }

    /**
     * Hands BaseFragment the inflate reference, so the base class can build a
     * FragmentContractorEventsBinding from a LayoutInflater; every cast of getBinding() to that
     * type below relies on this.
     */
    public ContractorEventsFragment() {
        super(BindingInflater.INSTANCE);
    }

    public final ContractorEventsPresenter getPresenter() {
        ContractorEventsPresenter contractorEventsPresenter = this.presenter;
        if (contractorEventsPresenter != null) {
            return contractorEventsPresenter;
        }
        // Kotlin's throwUninitializedPropertyAccessException always throws, naming presenter, so
        // the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before rvEvents gets its layout manager and divider, so any
        // view callback made during attachView still sees the RecyclerView without them.
        getPresenter().attachView(this);
        FragmentContractorEventsBinding fragmentContractorEventsBinding = (FragmentContractorEventsBinding) getBinding();
        fragmentContractorEventsBinding.rvEvents.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView rvEvents = fragmentContractorEventsBinding.rvEvents;
        Intrinsics.checkNotNullExpressionValue(rvEvents, "rvEvents");
        RecyclerViewKt.addDivider(rvEvents);
    }

    @Override
    public void applyFilters(SwipeMenuItemAdapter.SwipeActionListener menuListener, boolean stornoEnabled, boolean repeatEnabled, boolean docViewEnabled, boolean toDraftEnabled) {
        Intrinsics.checkNotNullParameter(menuListener, "menuListener");
        // Sources go in as header binder, payment adapter, loading binder, then event adapter;
        // each call builds a fresh set from the flags passed in, so changing a flag takes another
        // applyFilters call.
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder().addSource(new FeedHeaderItemBinder());
        // All four flags go to the payment adapter; only docViewEnabled also reaches the event
        // adapter below.
        SwipeMenuItemAdapter paymentAdapter = new ContractorPaymentEventAdapter(stornoEnabled, repeatEnabled, docViewEnabled, toDraftEnabled);
        // Plain taps on payment rows reach presenter.onPaymentClick, while swipe-menu actions go
        // to the menuListener supplied by the caller.
        paymentAdapter.setOnItemClick(new PaymentItemClickReference(getPresenter()));
        paymentAdapter.setListener(menuListener);

        CompositeItemSource.Builder builderWithPayments = builder.addSource(paymentAdapter).addSource(new FeedLoadingItemBinder());

        ContractorEventAdapter eventAdapter = new ContractorEventAdapter(docViewEnabled);
        // Each handler binds the presenter as the receiver of a function reference, so the adapter
        // calls a presenter method with the tapped ContractorProductEventItemModel:
        // setOnItemClick2 onPaymentClick, setOnReplyClick onSendEmailClick, setOnItemClick
        // onPrintClick, setOnRestoreClick onRestoreClick.
        eventAdapter.setOnItemClick2(new EventItemClickReference(getPresenter()));
        eventAdapter.setOnReplyClick(new SendEmailClickReference(getPresenter()));
        eventAdapter.setOnItemClick(new PrintClickReference(getPresenter()));
        eventAdapter.setOnRestoreClick(new RestoreClickReference(getPresenter()));

        // The old source is dropped, and items set on it are not copied into the new one, so
        // showItems has to run again after this.
        this.eventsAdapter = builderWithPayments.addSource(eventAdapter).build();
        ((FragmentContractorEventsBinding) getBinding()).rvEvents.setAdapter(this.eventsAdapter);
    }

    @Override
    public void filterItems(List<? extends TransferType> paymentTypes, Function1<? super TransferType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The lambda passes the chosen TransferType on to onPaymentChoose and returns Unit,
        // matching the Function1 shape the chooser takes.
        DialogFragment paymentTypeChooser = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, transferType -> {
            onPaymentChoose.invoke(transferType);
            return Unit.INSTANCE;
        });
        // Shown on the parent fragment manager with a tag from FragmentUtils.tagFor, the same way
        // as the other dialogs here.
        paymentTypeChooser.show(getParentFragmentManager(), FragmentUtils.tagFor(paymentTypeChooser));
    }

    /**
     * Clears every scroll listener on rvEvents, including the ScrollToBottomListener that
     * showEmpty adds, so scrolling stops reaching onScrollToBottom until showEmpty runs again.
     */
    @Override
    public void hideProgress() {
        ((FragmentContractorEventsBinding) getBinding()).rvEvents.clearOnScrollListeners();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Reads the contractor id that Factory.newInstance stored under EXTRA_KEY_CONTRACTOR_ID
        // and gives it to the contractor-events component builder, and the built component then
        // receives this fragment through inject.
        component.getContractorEventsComponent().contractorId(FragmentArgsKt.requireLongArg(this, "EXTRA_KEY_CONTRACTOR_ID")).build().inject(this);
    }

    @Override
    public void onDatesChanged(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // The period child fragment's new range goes to the presenter unchanged.
        getPresenter().setDates(dates);
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super.onDestroyView, the reverse of onViewCreated, so the presenter
        // lets go of this view before the base class tears the view down.
        getPresenter().detachView();
        super.onDestroyView();
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Categories of any other Parcelable type are ignored without error, and only a
        // ContractorEventsFilterParam reaches presenter.setCategory.
        if (category instanceof ContractorEventsFilterParam) {
            getPresenter().setCategory((ContractorEventsFilterParam) category);
        }
    }

    @Override
    public void onQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Every query string from the search child fragment, empty ones included, goes to the
        // presenter unchanged.
        getPresenter().setSearchQuery(query);
    }

    @Override
    public void openLink(String paymentId, PaymentRequest eventType) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        DocumentViewActivity.Companion companion = DocumentViewActivity.companion;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // and the other navigation methods only work while it is.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(DocumentViewActivity.Companion.createIntent$default(companion, paymentId, eventType, requireContext, false, 8, null));
    }

    @Override
    public void saveToFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileShareUtils fileShareUtils = FileShareUtils.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The file goes to FileShareUtils.shareFile with the current context; nothing here writes
        // or deletes it.
        fileShareUtils.shareFile(file, requireContext);
    }

    /**
     * Adds a new ScrollToBottomListener whose callback calls presenter.onScrollToBottom; each call
     * adds one more listener, and only hideProgress removes them.
     */
    @Override
    public void showEmpty() {
        ((FragmentContractorEventsBinding) getBinding()).rvEvents.addOnScrollListener(new ScrollToBottomListener(new ScrollToBottomReference(getPresenter())));
    }

    @Override
    public void showError(ErrorModel filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Fills the three filter containers, each with replace in its own transaction: search with
        // no argument, category with filter.getCategory(), period with the whole filter; because
        // it is replace, calling again swaps the fragments in each container instead of stacking
        // new ones.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(childFragmentManager, transaction -> transaction.replace(
                ((FragmentContractorEventsBinding) getBinding()).layoutFilters.searchContainer.getId(),
                SearchFragment.Companion.newInstance$default(SearchFragment.COMPANION, null, 1, null)));
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(childFragmentManager2, transaction -> transaction.replace(
                ((FragmentContractorEventsBinding) getBinding()).layoutFilters.categoryContainer.getId(),
                CategoryFragment.Companion.newInstance(filter.getCategory())));
        FragmentManager childFragmentManager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
        FragmentTransactionKt.inTransaction(childFragmentManager3, transaction -> transaction.replace(
                ((FragmentContractorEventsBinding) getBinding()).layoutFilters.periodContainer.getId(),
                PeriodFilterFragment.Companion.newInstance(filter)));
    }

    @Override
    public void showItems(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeItemSource compositeItemSource = this.eventsAdapter;
        // Throws UninitializedPropertyAccessException when applyFilters has not yet built the
        // source, so the presenter must call applyFilters before showItems.
        if (compositeItemSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventsAdapter");
        }
        compositeItemSource.setItems(items);
    }

    @Override
    public void showMessage(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Opens a ReturnPaymentDialog for the given id on the parent fragment manager.
        DialogFragment returnPaymentDialog = ReturnPaymentDialog.Companion.newInstance(id);
        returnPaymentDialog.show(getParentFragmentManager(), FragmentUtils.tagFor(returnPaymentDialog));
    }

    @Override
    public void openDetails(TransferType wizardType, HashMap<String, String> content, boolean isNew) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(content, "content");
        WizardActivity.Companion companion = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // mask 24: the two null arguments take their default values
        startActivity(WizardActivity.Companion.createNewDocumentIntent$default(companion, requireContext, wizardType, content, null, null, isNew, 24, null));
    }

    @Override
    public void openItem(String docId, TransferType wizardType, boolean editable) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // Differs from shareItem only in using createEditDocumentIntent and passing editable where
        // shareItem passes forceNew.
        WizardActivity.Companion companion = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // mask 56: the false and both null arguments take their default values
        startActivity(WizardActivity.Companion.createEditDocumentIntent$default(companion, requireContext, wizardType, docId, false, null, null, editable, 56, null));
    }

    @Override
    public void runAfterLoad(Function0<Unit> confirmCallBack) {
        Intrinsics.checkNotNullParameter(confirmCallBack, "confirmCallBack");
        // Title and message come from ResourceIds strings through getString.
        ConfirmationDialog warningDialog = ConfirmationDialog.Companion.newInstance$default(ConfirmationDialog.COMPANION, getString(ResourceIds.confirmationTitle), null, getString(ResourceIds.confirmationMessage), null, false, false, false, 122, null);
        // The OK action is set to confirmCallBack before the dialog is shown, so confirming runs
        // it; nothing here calls it on any other outcome.
        warningDialog.setOnOkAction(confirmCallBack);
        warningDialog.show(getParentFragmentManager(), FragmentUtils.tagFor(warningDialog));
    }

    @Override
    public void setButtonsEnabled(boolean empty, boolean filtered) {
        FragmentContractorEventsBinding fragmentContractorEventsBinding = (FragmentContractorEventsBinding) getBinding();
        // Example: empty=true with filtered=true shows layoutEmpty with emptyFilteredText and
        // hides rvEvents; empty=false shows rvEvents and hides layoutEmpty, though the text is
        // still set.
        fragmentContractorEventsBinding.tvEmptyText.setText(filtered ? getString(ResourceIds.emptyFilteredText) : getString(ResourceIds.emptyText));
        RecyclerView rvEvents = fragmentContractorEventsBinding.rvEvents;
        Intrinsics.checkNotNullExpressionValue(rvEvents, "rvEvents");
        ViewUtilsKt.setVisibleIf(rvEvents, !empty);
        LinearLayout layoutEmpty = fragmentContractorEventsBinding.layoutEmpty;
        Intrinsics.checkNotNullExpressionValue(layoutEmpty, "layoutEmpty");
        ViewUtilsKt.setVisibleIf(layoutEmpty, empty);
    }

    @Override
    public void shareItem(String docId, TransferType wizardType, boolean forceNew) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        // Same arguments as openItem but built with createIntent, so the boolean at the end
        // carries forceNew.
        WizardActivity.Companion companion = WizardActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // mask 56: the false and both null arguments take their default values
        startActivity(WizardActivity.Companion.createIntent$default(companion, requireContext, wizardType, docId, false, null, null, forceNew, 56, null));
    }

    @Override
    public void showPayment(String accountId, String operationId, EventType type, Date operationDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        PaymentRequest eventType;
        // Only OPERATION and SBP_OPERATION get a request kind of their own; any other EventType
        // value falls to UnknownRequest.
        switch (type) {
            case OPERATION:
                eventType = PaymentRequest.Opers.INSTANCE;
                break;
            case SBP_OPERATION:
                eventType = PaymentRequest.OpersSecondary.INSTANCE;
                break;
            default:
                eventType = PaymentRequest.UnknownRequest.INSTANCE;
                break;
        }
        OperationDetailActivity.Companion companion = OperationDetailActivity.companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // createIntent takes operationId before accountId, the reverse of this method's parameter
        // order.
        startActivity(companion.createIntent(operationId, accountId, eventType, operationDate, requireContext));
    }

    @Override
    public void showTransfer(String id, String accountId, EventType itemType, Date eventDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        // accountId has no null check here and goes to DialogFactory as given.
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        DialogFragment showItem = DialogFactory.INSTANCE.buildItemDocument(id, accountId, itemType, eventDate);
        // When buildItemDocument returns null, no dialog is shown and the call ends silently.
        if (showItem != null) {
            showItem.show(getParentFragmentManager(), FragmentUtils.tagFor(showItem));
        }
    }

    /**
     * Reached through the static Companion; the public constructor taking a
     * DefaultConstructorMarker only delegates to the private one, and that is how Companion is
     * created with null.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final ContractorEventsFragment newInstance(long contractorId) {
            ContractorEventsFragment contractorEventsFragment = new ContractorEventsFragment();
            // Stored as a Long in the arguments bundle, where injectComponent reads it back with
            // requireLongArg; fragment arguments are kept when Android recreates the fragment.
            contractorEventsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_CONTRACTOR_ID", Long.valueOf(contractorId))));
            return contractorEventsFragment;
        }
    }

    /**
     * Function reference to FragmentContractorEventsBinding.inflate; the name and signature
     * strings passed to super describe the referenced method, and the typed invoke calls inflate
     * directly.
     */
    private static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, FragmentContractorEventsBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentContractorEventsBinding;",
                    0);
        }

        public final FragmentContractorEventsBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return FragmentContractorEventsBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                // The untyped entry point through Function1 casts to LayoutInflater, so an
                // argument of any other type throws ClassCastException.
                return invoke((LayoutInflater) p0);
        }
    }

    /**
     * Binds the presenter as receiver, so invoking this with an item calls onPaymentClick on that
     * presenter and returns Unit.
     */
    private static final class PaymentItemClickReference extends FunctionReferenceImpl implements Function1 {
        PaymentItemClickReference(Object presenter) {
            super(1, presenter, ContractorEventsPresenter.class, "onPaymentClick",
                    "onPaymentClick(Lcom/melrinia/mobile/presentation/feature/contractor/info/screens/events/adapter/model/ContractorProductEventItemModel;)V",
                    0);
        }

        public Unit invoke(ContractorProductEventItemModel p0) {
            // A null item is rejected here before the presenter is reached, and the untyped invoke
            // below casts to ContractorProductEventItemModel first.
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorEventsPresenter) receiver).onPaymentClick(p0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((ContractorProductEventItemModel) p0);
        }
    }

    private static final class EventItemClickReference extends FunctionReferenceImpl implements Function1 {
        EventItemClickReference(Object presenter) {
            super(1, presenter, ContractorEventsPresenter.class, "onPaymentClick",
                    "onPaymentClick(Lcom/melrinia/mobile/presentation/feature/contractor/info/screens/events/adapter/model/ContractorProductEventItemModel;)V",
                    0);
        }

        public Unit invoke(ContractorProductEventItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorEventsPresenter) receiver).onPaymentClick(p0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((ContractorProductEventItemModel) p0);
        }
    }

    /**
     * Passes a tapped item on to onSendEmailClick on the bound presenter, through the event
     * adapter's reply click.
     */
    private static final class SendEmailClickReference extends FunctionReferenceImpl implements Function1 {
        SendEmailClickReference(Object presenter) {
            super(1, presenter, ContractorEventsPresenter.class, "onSendEmailClick",
                    "onSendEmailClick(Lcom/melrinia/mobile/presentation/feature/contractor/info/screens/events/adapter/model/ContractorProductEventItemModel;)V",
                    0);
        }

        public Unit invoke(ContractorProductEventItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorEventsPresenter) receiver).onSendEmailClick(p0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((ContractorProductEventItemModel) p0);
        }
    }

    /**
     * Passes a tapped item on to onPrintClick on the bound presenter.
     */
    private static final class PrintClickReference extends FunctionReferenceImpl implements Function1 {
        PrintClickReference(Object presenter) {
            super(1, presenter, ContractorEventsPresenter.class, "onPrintClick",
                    "onPrintClick(Lcom/melrinia/mobile/presentation/feature/contractor/info/screens/events/adapter/model/ContractorProductEventItemModel;)V",
                    0);
        }

        public Unit invoke(ContractorProductEventItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorEventsPresenter) receiver).onPrintClick(p0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((ContractorProductEventItemModel) p0);
        }
    }

    /**
     * Passes a tapped item on to onRestoreClick on the bound presenter.
     */
    private static final class RestoreClickReference extends FunctionReferenceImpl implements Function1 {
        RestoreClickReference(Object presenter) {
            super(1, presenter, ContractorEventsPresenter.class, "onRestoreClick",
                    "onRestoreClick(Lcom/melrinia/mobile/presentation/feature/contractor/info/screens/events/adapter/model/ContractorProductEventItemModel;)V",
                    0);
        }

        public Unit invoke(ContractorProductEventItemModel p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ContractorEventsPresenter) receiver).onRestoreClick(p0);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((ContractorProductEventItemModel) p0);
        }
    }

    /**
     * Takes no argument, hence arity 0 in the super call; showEmpty wraps it in a
     * ScrollToBottomListener so it calls onScrollToBottom.
     */
    private static final class ScrollToBottomReference extends FunctionReferenceImpl implements Function0 {
        ScrollToBottomReference(Object presenter) {
            super(0, presenter, ContractorEventsPresenter.class, "onScrollToBottom", "onScrollToBottom()V", 0);
        }

        @Override
        public Unit invoke() {
            ((ContractorEventsPresenter) receiver).onScrollToBottom();
            return Unit.INSTANCE;
        }
    }
}
