/*
 * Function object that inflates a FragmentSbpB2bTransferViewBinding from a LayoutInflater;
 * SbpB2bTransferFragment's constructor passes the single INSTANCE to BaseFragment.
 */
package sbp.b2b.transfer;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpB2bTransferViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Describes itself as a one-argument reference to the binding's static inflate method;
        // that name and signature are descriptive only, and the real call happens in invoke.
        super(1, FragmentSbpB2bTransferViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpB2bTransferViewBinding;", 0);
    }

    @NotNull
    public final FragmentSbpB2bTransferViewBinding invoke(@NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSbpB2bTransferViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped Function1 entry point casts its argument, so anything other than a
        // LayoutInflater throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
