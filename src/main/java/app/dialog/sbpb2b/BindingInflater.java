/*
 * Inflates DialogSbpB2bTransferWaitBinding from a LayoutInflater as a single shared function
 * object, which B2bTransferWaitDialog passes to its base class constructor.
 */
package app.dialog.sbpb2b;

import android.view.LayoutInflater;

import app.databinding.DialogSbpB2bTransferWaitBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, DialogSbpB2bTransferWaitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogSbpB2bTransferWaitBinding;", 0);
    }

    public final DialogSbpB2bTransferWaitBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogSbpB2bTransferWaitBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument to LayoutInflater, so passing any other type
        // throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
