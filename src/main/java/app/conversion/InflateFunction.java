/*
 * Wraps the row binding's static inflate method as a three-argument function so it can be handed
 * to the adapter base class. The untyped invoke casts its arguments and delegates to
 * inflateBinding.
 */
package app.conversion;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemOnlineConversionRateBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

final class InflateFunction extends FunctionReferenceImpl implements Function3 {

    public static final InflateFunction INSTANCE = new InflateFunction();

    InflateFunction() {
        super(3, ItemOnlineConversionRateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemOnlineConversionRateBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The arguments are cast without checks, so a caller passing the wrong types gets
        // ClassCastException, and a null third argument gets NullPointerException during unboxing.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public final ItemOnlineConversionRateBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        // Only the inflater is checked for null. The parent is passed through unchecked.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemOnlineConversionRateBinding.inflate(p0, parent, attachToParent);
    }
}
