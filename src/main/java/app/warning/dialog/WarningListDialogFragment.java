/*
 * Dialog that pages through warning items and lets the user accept or decline each one, while a
 * presenter makes the decisions. Companion.newInstance stores the warnings as a parcelable list in
 * the arguments. injectComponent reads that list back to build the warning component that injects
 * this fragment, so injection must come before any getPresenter call. onCreateView attaches this
 * view to the presenter and wires the pager and buttons. The presenter then drives the view
 * through setWarnings, setPosition, showWarning, setHasMultiple, refresh, setFooter and close, and
 * onDestroyView detaches the view again.
 */
package app.warning.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import app.databinding.DialogClientWarningBinding;
import app.itemsource.CompositeItemSource;
import app.payment.form.ViewUtilsKt;
import app.warning.WarningView;
import app.warning.WarningsPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import blocks.BlockListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import selection.args.SelectionArgs;

import pager.indicator.sync.PagerIndicatorBinder;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import ui.base.BaseBindingDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WarningListDialogFragment extends BaseBindingDialog<DialogClientWarningBinding> implements WarningView {
    public static final int PAGE_SPACING = 8;
    /**
     * Must match the literal key written in Companion.newInstance; if the two differ,
     * injectComponent finds no list and throws.
     */
    private static final String KEY_WARNING_ITEMS = "KEY_WARNING_ITEMS";
    public static final Companion Companion = new Companion(null);
    /**
     * Read through getPresenter, which throws while this field is still null.
     */
    public WarningsPresenter presenter;
    /**
     * Called with the presenter's result in setFooter and swapped for a no-op in onDismiss.
     */
    private Function1<? super SelectionArgs, Unit> warningListener = NoOpWarningSelectListener.INSTANCE;
    /**
     * Built once per fragment by AdapterFactory, on the first getAdapter call.
     */
    private final Lazy adapterDelegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    public WarningListDialogFragment() {
        super(WarningBindingInflater.INSTANCE);
    }

    private final CompositeItemSource getAdapter() {
        return (CompositeItemSource) adapterDelegate.getValue();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Both the arguments bundle and the list under KEY_WARNING_ITEMS must be present; if
        // either is missing, the IllegalStateException below is thrown instead of injecting.
        Bundle bundle = getArguments();
        if (bundle != null) {
            final ArrayList items = bundle.getParcelableArrayList(KEY_WARNING_ITEMS);
            if (items != null) {
                component.warningComponentBuilder().warnings(items).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не переданы обязательные параметры".toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Back press and outside touches do not dismiss the dialog, so it closes through the
        // presenter's setFooter or close calls.
        setCancelable(false);
        // Attached before the pager gets its adapter; detachView in onDestroyView undoes this.
        getPresenter().attachView(this);
        final DialogClientWarningBinding binding = getBinding();
        binding.pager.setAdapter(getAdapter());
        // Swiping is turned off, so page changes come from setPosition rather than from the user.
        binding.pager.setUserInputEnabled(false);
        Button button = binding.btnTop;
        Intrinsics.checkNotNullExpressionValue(button, "btnTop");
        ViewUtilsKt.setOnClickAction(button, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The current pager index tells the presenter which warning is declined; the
                // bottom button passes the same index to accept.
                WarningListDialogFragment.this.getPresenter().decline(WarningListDialogFragment.this.getBinding().pager.getCurrentItem());
                return Unit.INSTANCE;
            }
        });
        Button button2 = binding.btnBottom;
        Intrinsics.checkNotNullExpressionValue(button2, "btnBottom");
        ViewUtilsKt.setOnClickAction(button2, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                WarningListDialogFragment.this.getPresenter().accept(WarningListDialogFragment.this.getBinding().pager.getCurrentItem());
                return Unit.INSTANCE;
            }
        });
        ScrollingPagerIndicator scrollingPagerIndicator = binding.pageIndicator;
        scrollingPagerIndicator.attachToPager(binding.pager, new PagerIndicatorBinder());
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final WarningsPresenter getPresenter() {
        WarningsPresenter warningsPresenter = presenter;
        if (warningsPresenter != null) {
            return warningsPresenter;
        }
        // This call always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void setWarnings(List<? extends BlockListItem> warnings) {
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        // Raw cast to pass the warnings to the adapter's setItems.
        getAdapter().setItems((List) warnings);
    }

    @Override
    public void setPosition(int position) {
        // Animates the scroll to the given index.
        getBinding().pager.setCurrentItem(position, true);
    }

    @Override
    public void setHasMultiple(boolean hasMultiple) {
        ScrollingPagerIndicator pageIndicator = getBinding().pageIndicator;
        Intrinsics.checkNotNullExpressionValue(pageIndicator, "pageIndicator");
        ViewUtilsKt.setVisibleIf(pageIndicator, hasMultiple);
    }

    @Override
    public void refresh() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Resetting both dimensions to wrap content lets the window resize to its current
                // content; with no dialog or no window, this does nothing.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void showWarning(BlockListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DialogClientWarningBinding dialogClientWarningBinding = getBinding();
        dialogClientWarningBinding.btnTop.setText(item.getTopButtonText());
        Button btnTop = dialogClientWarningBinding.btnTop;
        Intrinsics.checkNotNullExpressionValue(btnTop, "btnTop");
        // Each button shows only when the item gives it non-empty text. For example, an empty top
        // text leaves just the bottom button visible.
        ViewUtilsKt.setVisibleIf(btnTop, item.getTopButtonText().length() > 0);
        dialogClientWarningBinding.btnBottom.setText(item.getBottomButtonText());
        Button btnBottom = dialogClientWarningBinding.btnBottom;
        Intrinsics.checkNotNullExpressionValue(btnBottom, "btnBottom");
        ViewUtilsKt.setVisibleIf(btnBottom, item.getBottomButtonText().length() > 0);
    }

    public final void setWarningListener(Function1<? super SelectionArgs, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        warningListener = listener;
    }

    /**
     * The listener runs before dismiss(), while the fragment is still in its current state.
     */
    @Override
    public void setFooter(SelectionArgs args) {
        warningListener.invoke(args);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Replaced before super.onDismiss, so a setFooter call arriving after dismissal no longer
        // reaches the caller's listener.
        warningListener = NoOpDismissListener.INSTANCE;
        super.onDismiss(dialog);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        getPresenter().detachView();
        super.onDestroyView();
    }
    public static final class Companion {
        private Companion() {
            super();
        }

        public final WarningListDialogFragment newInstance(List<? extends BlockListItem> warnings) {
            Intrinsics.checkNotNullParameter(warnings, "warnings");
            final WarningListDialogFragment dialogFragment = new WarningListDialogFragment();
            final Bundle args = new Bundle();
            // Copies the warnings into an ArrayList because putParcelableArrayList requires one;
            // the items must be Parcelable.
            args.putParcelableArrayList("KEY_WARNING_ITEMS", new ArrayList<>((Collection) warnings));
            dialogFragment.setArguments(args);
            return dialogFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
