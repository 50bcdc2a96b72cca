/*
 * Function reference to DialogSimpleBinding.inflate that takes a LayoutInflater and returns the
 * binding; ConfirmationDialog passes its singleton to the base class constructor.
 */
package app.dialog.confirm2;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogSimpleBinding;

final class DialogBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final DialogBindingInflater INSTANCE =
            new DialogBindingInflater();

    DialogBindingInflater() {
        // Describes the referenced method by arity, owner class, name and signature for Kotlin's
        // function-reference support.
        super(1, DialogSimpleBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogSimpleBinding;",
                0);
    }

    public final DialogSimpleBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogSimpleBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Generic entry point that casts and delegates, so an argument that is not a
        // LayoutInflater fails with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
