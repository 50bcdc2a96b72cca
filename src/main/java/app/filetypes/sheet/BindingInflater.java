/*
 * Adapts DialogBottomSheetListBinding.inflate into a Kotlin one-argument function. FileTypeSheet
 * hands the single shared INSTANCE to its base sheet, which uses it to build the view binding from
 * a LayoutInflater.
 */
package app.filetypes.sheet;

import android.view.LayoutInflater;

import app.databinding.DialogBottomSheetListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, DialogBottomSheetListBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetListBinding;",
                0);
    }

    public final DialogBottomSheetListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetListBinding.inflate(p0);
    }

    /**
     * This is the untyped entry point used through Function1. It casts the argument to
     * LayoutInflater, so any other type fails with ClassCastException before inflate runs.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
