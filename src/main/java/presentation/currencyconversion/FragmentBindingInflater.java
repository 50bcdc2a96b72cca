/*
 * Function reference to FragmentCurrencyConversionViewBinding.inflate(LayoutInflater), kept as one
 * shared INSTANCE. CurrencyConversionFragment passes it to its BaseFragment constructor so the
 * base class can create the fragment's view binding.
 */
package presentation.currencyconversion;

import android.view.LayoutInflater;

import app.databinding.FragmentCurrencyConversionViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FragmentBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        super(1, FragmentCurrencyConversionViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCurrencyConversionViewBinding;", 0);
    }

    public final FragmentCurrencyConversionViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCurrencyConversionViewBinding.inflate(p0);
    }

    /**
     * Untyped entry point used through Function1; an argument that is not a LayoutInflater throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
