package nk;

import android.view.LayoutInflater;

import app.databinding.FragmentCurrencyPaymentViewBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Stateless singleton used by the fragment to inflate its binding.
 */
final class InflaterFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCurrencyPaymentViewBinding> {

    public static final InflaterFunction INSTANCE = new InflaterFunction();

    InflaterFunction() {
        super(1, FragmentCurrencyPaymentViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCurrencyPaymentViewBinding;", 0);
    }

    @Override
    public final FragmentCurrencyPaymentViewBinding invoke(LayoutInflater p0) {
        Intrinsics.f(p0, "p0");
        // Inflation uses only the inflater, with no parent view passed.
        return FragmentCurrencyPaymentViewBinding.inflate(p0);
    }
}
