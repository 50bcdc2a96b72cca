/*
 * Wraps FragmentSbpRefundViewBinding.inflate as a one-argument Kotlin function, so
 * SbpRefundFragment can hand it to BaseFragment as a binding factory.
 */
package sbp.refund.ui;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpRefundViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class Inflater extends FunctionReferenceImpl implements Function1 {
    public static final Inflater INSTANCE = new Inflater();

    Inflater() {
        super(1, FragmentSbpRefundViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpRefundViewBinding;", 0);
    }

    public final FragmentSbpRefundViewBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSbpRefundViewBinding.inflate(layoutInflater);
    }

    /**
     * Untyped entry point: it casts its argument to LayoutInflater, so another type throws
     * ClassCastException and null fails the not-null check.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
