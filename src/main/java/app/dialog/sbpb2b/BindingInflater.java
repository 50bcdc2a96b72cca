package app.dialog.sbpb2b;

import android.view.LayoutInflater;

import app.databinding.DialogSbpB2bTransferWaitBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Function object given to the base dialog constructor; it inflates the binding from a
 * LayoutInflater by delegating to DialogSbpB2bTransferWaitBinding.inflate.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogSbpB2bTransferWaitBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, DialogSbpB2bTransferWaitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogSbpB2bTransferWaitBinding;", 0);
    }

    @Override
    public final DialogSbpB2bTransferWaitBinding invoke(LayoutInflater p0) {
        Intrinsics.f(p0, "p0");
        return DialogSbpB2bTransferWaitBinding.inflate(p0);
    }
}
