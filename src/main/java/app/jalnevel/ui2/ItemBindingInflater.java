/*
 * Supplies the row-binding factory that the base adapter calls to inflate each row's binding.
 */
package app.jalnevel.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemJalneVelBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A function reference to ItemJalneVelBinding.inflate(LayoutInflater, ViewGroup, boolean) that
 * the base adapter uses to create row bindings. One instance is shared.
 */
final class ItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

    ItemBindingInflater() {
        // The arity is 3, matching the three values that invoke receives: an inflater, an optional
        // parent and an attach flag.
        super(3, ItemJalneVelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemJalneVelBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so it must be a non-null Boolean.
        return inflateItem((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemJalneVelBinding inflateItem(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A null inflater is rejected here, before inflating. The parent is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemJalneVelBinding.inflate(layoutInflater, viewGroup, z);
    }
}
