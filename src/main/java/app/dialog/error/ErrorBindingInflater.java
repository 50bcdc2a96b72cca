/*
 * Function object that turns a LayoutInflater into the error bottom sheet's view binding, and is
 * handed to the base bottom sheet as its inflate step. The constructor describes a one-argument
 * reference to the binding's static inflate method. The typed invoke calls that method, and the
 * untyped invoke casts its argument for callers that hold only a Function1.
 */
package app.dialog.error;

import android.view.LayoutInflater;

import app.databinding.DialogBottomSheetErrorBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ErrorBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ErrorBindingInflater INSTANCE = new ErrorBindingInflater();

    ErrorBindingInflater() {
        super(1, DialogBottomSheetErrorBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogBottomSheetErrorBinding;", 0);
    }

    @NotNull
    public final DialogBottomSheetErrorBinding invoke(@NotNull LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogBottomSheetErrorBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
