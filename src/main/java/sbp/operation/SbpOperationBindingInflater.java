/*
 * Exposes FragmentSbpB2bOperationViewBinding.inflate as one shared one-argument function that the
 * operation fragment passes to its base class. The untyped invoke casts its argument to
 * LayoutInflater, and the typed invoke rejects null before inflating.
 */
package sbp.operation;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpB2bOperationViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SbpOperationBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SbpOperationBindingInflater INSTANCE = new SbpOperationBindingInflater();

    SbpOperationBindingInflater() {
        super(1, FragmentSbpB2bOperationViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpB2bOperationViewBinding;", 0);
    }

    public final FragmentSbpB2bOperationViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpB2bOperationViewBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
