/*
 * Wraps ItemWeldaVoBinding.inflate as a three-argument function object. The untyped invoke casts
 * its arguments and passes them to the typed invoke. That method unboxes the attach flag and calls
 * inflate, which checks only the inflater for null before delegating.
 */
package credit.tranche;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemWeldaVoBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared reference to ItemWeldaVoBinding.inflate that the adapter uses to create each
 * row binding.
 */
final class WeldaVoBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WeldaVoBindingInflater INSTANCE = new WeldaVoBindingInflater();

    WeldaVoBindingInflater() {
        super(3, ItemWeldaVoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemWeldaVoBinding;", 0);
    }

    public final ItemWeldaVoBinding inflate(LayoutInflater p0, ViewGroup group, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemWeldaVoBinding.inflate(p0, group, attachToParent);
    }

    public ItemWeldaVoBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
        // A null attach flag fails here on unboxing.
        return inflate(layoutInflater, viewGroup, attachToParent.booleanValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The arguments must be, in order, a LayoutInflater, a ViewGroup or null, and a Boolean.
        // Any other type fails with ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
