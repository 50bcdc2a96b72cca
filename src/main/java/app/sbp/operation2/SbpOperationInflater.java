/*
 * Function object that inflates the operation screen's binding from a layout inflater and is
 * handed to the fragment base class. Its untyped invoke casts the argument and calls the typed
 * one.
 */
package app.sbp.operation2;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpOperationViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SbpOperationInflater extends FunctionReferenceImpl implements Function1 {
    public static final SbpOperationInflater INSTANCE = new SbpOperationInflater();

    SbpOperationInflater() {
        // The arity 1 and the name and signature text describe the referenced inflate method to
        // the function-reference base class.
        super(1, FragmentSbpOperationViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpOperationViewBinding;", 0);
    }

    public final FragmentSbpOperationViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSbpOperationViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
