/*
 * Exposes the binding's inflate method as a one-argument function, which the fragment passes to
 * its base class so the base class can create the view binding.
 */
package nk;

import android.view.LayoutInflater;

import app.databinding.FragmentCurrencyPaymentViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflaterFunction extends FunctionReferenceImpl implements Function1 {

    public static final InflaterFunction INSTANCE = new InflaterFunction();

    InflaterFunction() {
        super(1, FragmentCurrencyPaymentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCurrencyPaymentViewBinding;", 0);
    }

    public final FragmentCurrencyPaymentViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCurrencyPaymentViewBinding.inflate(p0);
    }

    /**
     * The untyped entry point casts its argument to LayoutInflater and delegates, so any other
     * argument fails with ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
