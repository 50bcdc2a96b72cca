package app.transfer.self;

import android.view.LayoutInflater;

import app.databinding.FragmentSelfTransferViewBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Stateless function object given to the base fragment to inflate the view binding, so one shared
 * instance is enough.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSelfTransferViewBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentSelfTransferViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelfTransferViewBinding;", 0);
    }

    @Override
    public final FragmentSelfTransferViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.f(layoutInflater, "p0");
        return FragmentSelfTransferViewBinding.inflate(layoutInflater);
    }
}
