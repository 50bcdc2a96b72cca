/*
 * Function object that inflates FragmentSelfTransferViewBinding from a LayoutInflater;
 * SelfTransferFragment's base class receives it as the shared INSTANCE. The constructor records
 * arity 1 and the target method's name and signature. The untyped invoke casts its argument,
 * throwing ClassCastException for anything else, and delegates to the typed one.
 */
package app.transfer.self;

import android.view.LayoutInflater;

import app.databinding.FragmentSelfTransferViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentSelfTransferViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelfTransferViewBinding;", 0);
    }

    public final FragmentSelfTransferViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSelfTransferViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
