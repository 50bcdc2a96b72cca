/*
 * Function object that inflates the operation details layout binding from a LayoutInflater; its
 * single INSTANCE is handed to the fragment's base class. The Object overload casts and delegates,
 * so a non-LayoutInflater argument fails with ClassCastException and null fails the not-null
 * check.
 */
package app.sbp.operation;

import android.view.LayoutInflater;

import databinding.FragmentSbpB2cOperationViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentSbpB2cOperationViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpB2cOperationViewBinding;", 0);
    }

    public final FragmentSbpB2cOperationViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSbpB2cOperationViewBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
