/*
 * Gives the fragment's base class a function that inflates
 * FragmentOnlineCurrencyConversionStepBinding from a LayoutInflater, as an unbound reference to
 * the binding's static inflate.
 */
package conversion;

import android.view.LayoutInflater;

import app.databinding.FragmentOnlineCurrencyConversionStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * It holds no state, so one shared object is enough for the fragment constructor to pass.
     */
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

    ViewBindingFactory() {
        super(1, FragmentOnlineCurrencyConversionStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentOnlineCurrencyConversionStepBinding;", 0);
    }

    public final FragmentOnlineCurrencyConversionStepBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentOnlineCurrencyConversionStepBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts the untyped argument to LayoutInflater before delegating, so any other type fails
        // with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
