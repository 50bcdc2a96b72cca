/*
 * A singleton function object that wraps DialogBottomSheetListBinding.inflate. The account sheet
 * hands it to its base class to build the view binding from a LayoutInflater.
 */
package app.bottomsheet2;

import android.view.LayoutInflater;

import app.databinding.DialogBottomSheetListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, DialogBottomSheetListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetListBinding;", 0);
    }

    public final DialogBottomSheetListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is given, so the layout is inflated without a parent view.
        return DialogBottomSheetListBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the erased entry point; it casts to LayoutInflater before delegating.
        return invoke((LayoutInflater) p0);
    }
}
