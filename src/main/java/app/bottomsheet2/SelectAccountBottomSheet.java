/*
 * A bottom sheet that lists accounts to choose from and acts as the view of AccountListPresenter.
 * newInstance stores SelectAccountBottomSheetParams in the arguments, and injectComponent reads
 * them to build the subcomponent that injects the presenter. The presenter must be injected before
 * onViewCreated, since getPresenter throws while the field is unset. onViewCreated shows a
 * placeholder, installs the adapter and then attaches the view. A tapped account travels from the
 * adapter through ChooseAccountHandler and the presenter to openItem, which hands it to the
 * onItemSelected listener and dismisses the sheet; onDestroyView detaches the view again.
 */
package app.bottomsheet2;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.account.select.Account;
import app.account.select.SelectAccountDelegateAdapter;
import app.accountlist.AccountListPresenter;
import app.accountlist.AccountListView;
import app.databinding.DialogBottomSheetListBinding;
import app.feed.adapter.FeedLoadingItemBinder;
import app.di.AppComponent;
import app.errors.AppException;
import app.itemsource.CompositeItemSource;
import app.keys.ContentItem;
import app.loading.EmptyItem;
import app.ui.RecyclerViewHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseBindingBottomSheet;

public final class SelectAccountBottomSheet extends BaseBindingBottomSheet<DialogBottomSheetListBinding> implements AccountListView {

    public static final Companion Companion = new Companion(null);
    // The companion under the name Kotlin callers reach it by (the nested class hides the Companion field there).
    public static final Companion companion = Companion;
    public static final int MAX_VISIBLE_ITEMS = 8;
    @Inject
    public AccountListPresenter presenter;
    /**
     * Listener for the chosen account. It stays null until setOnItemSelected is called, and while
     * it is null openItem only dismisses the sheet.
     */
    private Function1<? super Account, Unit> onItemSelected;
    /**
     * Built on the first getAdapter call by CompositeSourceInitializer, which reads the presenter,
     * so that first call must come after injection. The same adapter is then reused by every view
     * this fragment instance creates.
     */
    private final Lazy adapterLazy;

    public SelectAccountBottomSheet() {
        // Supplies DialogBottomSheetListBinding.inflate to the base class as the binding factory.
        super(ViewBindingInflater.INSTANCE);
        this.adapterLazy = LazyKt.lazy(new CompositeSourceInitializer(this));
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) adapterLazy.getValue();
    }

    private final void showSnackbar(String message) {
        // The snackbar is anchored to the binding's container, shown briefly, and allows up to
        // four lines of text so longer error descriptions fit.
        Snackbar make = Snackbar.make(getBinding().container, message, Snackbar.LENGTH_SHORT);
        make.setTextMaxLines(4);
        make.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies a peek height of 500 on every start, after the base class has started.
        setPeekHeight(500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getBinding().rvActions;
        CompositeItemSource adapter = getAdapter();
        // A single EmptyItem fills the list until showAccounts replaces the items.
        adapter.setItems(CollectionsKt.listOf(EmptyItem.INSTANCE));
        recyclerView.setAdapter(adapter);
        RecyclerViewHelper recyclerViewHelper = RecyclerViewHelper.INSTANCE;
        RecyclerView rvActions = getBinding().rvActions;
        Intrinsics.checkNotNullExpressionValue(rvActions, "rvActions");
        recyclerViewHelper.configure(rvActions, false);
        // Attaching last means that anything the presenter shows in response finds the adapter
        // already installed.
        getPresenter().attachView(this);
    }

    @Override
    public void showAccounts(List<? extends ContentItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the whole list, including the initial placeholder. The raw cast lets the
        // covariant list through to setItems.
        getAdapter().setItems((List) items);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        // The base class may return another Dialog type. Only a BottomSheetDialog has its behavior
        // made non-draggable, so the sheet ignores drag gestures.
        BottomSheetDialog bottomSheetDialog = onCreateDialog instanceof BottomSheetDialog ? (BottomSheetDialog) onCreateDialog : null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.getBehavior().setDraggable(false);
        }
        return onCreateDialog;
    }

    @Override
    public void showError(AppException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The text comes from the exception's describe for the current context and goes to the
        // same snackbar that showToast uses.
        showSnackbar(exception.describe(requireContext));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so each view lifecycle attaches once and
        // detaches once.
        getPresenter().detachView();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The arguments must hold a SelectAccountBottomSheetParams under EXTRA_KEY_PARAMS, as
        // newInstance stores it. Missing arguments, a missing key or a value of another type all
        // end in the IllegalStateException below.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Intrinsics.checkNotNull(arguments);
            SelectAccountBottomSheetParams selectAccountBottomSheetParams;
            // From API 33 the typed getParcelable is used. Earlier versions use the untyped call
            // with an instanceof check, which yields null for a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectAccountBottomSheetParams = arguments.getParcelable("EXTRA_KEY_PARAMS", SelectAccountBottomSheetParams.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("EXTRA_KEY_PARAMS");
                selectAccountBottomSheetParams = parcelable instanceof SelectAccountBottomSheetParams ? (SelectAccountBottomSheetParams) parcelable : null;
            }
            if (selectAccountBottomSheetParams != null) {
                // The params go into the subcomponent builder, which then injects this sheet,
                // whose @Inject field is presenter.
                component.selectAccountComponentBuilder().params(selectAccountBottomSheetParams).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не передан обязательный параметр с ключом EXTRA_KEY_PARAMS".toString());
    }

    /**
     * Returns the injected presenter. Before injection, throwUninitializedPropertyAccessException
     * throws, so the trailing return null is never reached.
     */
    public final AccountListPresenter getPresenter() {
        AccountListPresenter accountListPresenter = this.presenter;
        if (accountListPresenter != null) {
            return accountListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Replaces any previous listener; passing null clears it.
     */
    public final void setOnItemSelected(Function1<? super Account, Unit> listener) {
        this.onItemSelected = listener;
    }

    @Override
    public void showLoadError() {
        // Any load error simply closes the sheet. openItem also uses this to dismiss after a
        // choice.
        dismiss();
    }

    @Override
    public void openItem(Account item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Function1<? super Account, Unit> function1 = this.onItemSelected;
        if (function1 != null) {
            // The listener runs before the dismissal, so it receives the account while the sheet
            // is still shown.
            function1.invoke(item);
        }
        showLoadError();
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showSnackbar(message);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * This is the intended way to create the sheet. Creating it with the plain constructor
         * leaves EXTRA_KEY_PARAMS absent, and injectComponent then throws.
         */
        public final SelectAccountBottomSheet newInstance(SelectAccountBottomSheetParams params) {
            Intrinsics.checkNotNullParameter(params, "params");
            SelectAccountBottomSheet selectAccountBottomSheet = new SelectAccountBottomSheet();
            selectAccountBottomSheet.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PARAMS", params)));
            return selectAccountBottomSheet;
        }
    }

    // Builds the list adapter lazily, wiring item callbacks to the presenter.
    static final class CompositeSourceInitializer extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
        final SelectAccountBottomSheet bottomSheet;

        CompositeSourceInitializer(SelectAccountBottomSheet bottomSheet) {
            super(0);
            this.bottomSheet = bottomSheet;
        }

        @Override
        public final CompositeItemSource invoke() {
            CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
            SelectAccountDelegateAdapter selectAccountItemSource = new SelectAccountDelegateAdapter();
            SelectAccountBottomSheet selectAccountBottomSheet = this.bottomSheet;
            // Both handlers capture the presenter when the adapter is built, so getPresenter
            // throws here if the adapter is first requested before injection.
            selectAccountItemSource.setOnFavoriteChange(new FavoriteClickHandler(selectAccountBottomSheet.getPresenter()));
            selectAccountItemSource.setOnItemClick(new ChooseAccountHandler(selectAccountBottomSheet.getPresenter()));
            // Sources are registered in order: account rows first, then the loading-item binder.
            return builder.addSource(selectAccountItemSource).addSource(new FeedLoadingItemBinder()).build();
        }
    }
}
