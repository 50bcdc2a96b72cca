/*
 * Gives the adapter a three-argument function that inflates the currency rate row binding; the
 * shared INSTANCE is what CurrencyRateDelegate passes to its base class.
 */
package app.currency2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemCurrencyRateBinding;

final class RateInflater extends FunctionReferenceImpl implements Function3 {
    public static final RateInflater INSTANCE = new RateInflater();

    RateInflater() {
        super(3, ItemCurrencyRateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCurrencyRateBinding;", 0);
    }

    public final ItemCurrencyRateBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemCurrencyRateBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments arrive untyped and are cast in order: inflater, parent, attach flag. A null
        // flag fails on unboxing, and a wrong type throws ClassCastException.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
