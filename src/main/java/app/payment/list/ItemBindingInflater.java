/*
 * Wraps ItemPaymentBinding.inflate as a three-argument Kotlin function value, so the adapter can
 * inflate rows through one shared instance.
 */
package app.payment.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemPaymentBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ItemBindingInflater
        extends FunctionReferenceImpl
      implements Function3 {

    static final ItemBindingInflater INSTANCE = new ItemBindingInflater();

    ItemBindingInflater() {
        // The arity 3, the method name and the JVM signature identify the referenced inflate
        // method for this function reference.
        super(3, ItemPaymentBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemPaymentBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The untyped arguments are cast in order, and a null third argument fails when it is
        // unboxed to boolean.
        return inflateBinding((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final ItemPaymentBinding inflateBinding(
            LayoutInflater p0,
            ViewGroup p1,
            boolean p2) {
        return ItemPaymentBinding.inflate(p0, p1, p2);
    }
}
