/*
 * Singleton Function3 wrapping ItemDialogBottomSheetExtraActionBinding.inflate, which
 * BottomSheetActionAdapter gives to BindingListAdapter to create each action row. The Boolean and
 * Object overloads unbox and cast, then delegate to the typed invoke. That typed invoke checks the
 * inflater and calls inflate with the parent and the attach flag.
 */
package app.bottomsheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemDialogBottomSheetExtraActionBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BottomSheetActionInflater extends FunctionReferenceImpl implements Function3 {
    public static final BottomSheetActionInflater INSTANCE = new BottomSheetActionInflater();

    BottomSheetActionInflater() {
        // Describes the referenced static inflate method by arity, owner, name and JVM signature
        // for Kotlin function-reference metadata.
        super(3, ItemDialogBottomSheetExtraActionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDialogBottomSheetExtraActionBinding;", 0);
    }

    public ItemDialogBottomSheetExtraActionBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final ItemDialogBottomSheetExtraActionBinding invoke(LayoutInflater p0, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemDialogBottomSheetExtraActionBinding.inflate(p0, viewGroup, z);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Called through the raw Function3 interface; arguments of the wrong type throw
        // ClassCastException, and a null flag throws NullPointerException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
