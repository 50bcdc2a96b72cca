/*
 * Shows a bottom sheet with a title, a scrolling item list and a cancel button. The base sheet
 * inflates the view binding through BindingInflater, and onViewCreated fills the title, attaches
 * the lazily built item source to the recycler view and wires the cancel button to dismiss.
 * setItems writes to that same item source, which is created on first use, so it can be called
 * before or after the view exists. onCreateDialog turns off outside-tap cancelling and dragging.
 */
package app.ui.sheet;

import app.payment.form.ViewUtilsKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.databinding.DialogScrollableBottomSheetBinding;
import app.itemsource.CompositeItemSource;
import app.evnevex.ScrollableItemAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.base.BaseBindingBottomSheet;
import ui.sheet.ScrollableBottomSheetItemModel;

import java.util.List;

public final class EvneVexDialog extends BaseBindingBottomSheet<DialogScrollableBottomSheetBinding> {

    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built once, on the first getAdapter call, by AdapterFactory, so setItems and onViewCreated
     * share one instance.
     */
    private final Lazy<CompositeItemSource> adapterHolder;
    private final String title;

    public EvneVexDialog(String title) {
        super(BindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.adapterHolder = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    private final CompositeItemSource getAdapter() {
        return adapterHolder.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start after the base class, so this peek height is applied again each time
        // the sheet becomes visible.
        setPeekHeight(550);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getBinding().titleView.setText(this.title);
        // This is the same source that setItems writes to, whether setItems ran before or after
        // this point.
        getBinding().recyclerView.setAdapter(getAdapter());
        Button btnCancel = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // The debounced helper receives a Function0, so CancelClickListener's invoke is what calls
        // dismiss.
        ViewUtilsKt.setOnClickDebounced(btnCancel, new CancelClickListener());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheet;
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The base may return a plain Dialog. Only a BottomSheetDialog exposes getBehavior, so any
        // other dialog is returned without these settings.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheet = (BottomSheetDialog) dialog;
        } else {
            bottomSheet = null;
        }
        if (bottomSheet != null) {
            bottomSheet.setCanceledOnTouchOutside(false);
            bottomSheet.getBehavior().setDraggable(false);
        }
        return dialog;
    }

    public final void setItems(List<ScrollableBottomSheetItemModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The raw cast lets the model list pass where the source's setItems expects a different
        // element type. Calling this first also creates the source.
        getAdapter().setItems((List) list);
    }

    final class CancelClickListener extends Lambda<Unit> implements Function0<Unit> {
        CancelClickListener() {
            super(0);
        }

        public final void onCancel() {
            dismiss();
        }

        @Override
        public Unit invoke() {
            onCancel();
            return Unit.INSTANCE;
        }
    }

    static final class AdapterFactory extends Lambda<CompositeItemSource> implements Function0<CompositeItemSource> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        AdapterFactory() {
            super(0);
        }

        @Override
        public final CompositeItemSource invoke() {
            // Wraps a single ScrollableItemAdapter as the only source. The Lazy in adapterHolder
            // runs this once per dialog.
            return new CompositeItemSource.Builder().addSource(new ScrollableItemAdapter()).build();
        }
    }

    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, DialogScrollableBottomSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogScrollableBottomSheetBinding;", 0);
        }

        public final DialogScrollableBottomSheetBinding invoke(LayoutInflater p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Has the LayoutInflater-only shape the base sheet's constructor argument is invoked
            // with. The untyped invoke below casts its argument and delegates here.
            return DialogScrollableBottomSheetBinding.inflate(p0);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
