/*
 * Wraps the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) as one shared
 * three-argument function object. ActionResultDelegate hands this object to its base adapter to
 * create item views.
 */
package app.ui.resultitem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemDialogBottomSheetAcitionResultBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to the binding's static inflate method
final class ActionResultInflater extends FunctionReferenceImpl implements Function3 {
    public static final ActionResultInflater INSTANCE = new ActionResultInflater();

    ActionResultInflater() {
        // Arity 3 matches Function3, and the name and descriptor identify the binding's static
        // inflate as the referenced method.
        super(3, ItemDialogBottomSheetAcitionResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDialogBottomSheetAcitionResultBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments arrive untyped and are cast; a null third argument fails with a
        // NullPointerException when the Boolean is unboxed.
        return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
    }

    public final ItemDialogBottomSheetAcitionResultBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is checked; parent is passed through and may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemDialogBottomSheetAcitionResultBinding.inflate(p0, parent, attachToParent);
    }
}
