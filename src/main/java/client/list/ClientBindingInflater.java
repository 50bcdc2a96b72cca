/*
 * Wraps ItemClientBinding.inflate as a three-argument function object. A list adapter can then
 * hold it as a plain Function3 and create row bindings from an inflater, a parent group and an
 * attach flag.
 */
package client.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemClientBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * This single instance holds no state, and ClientItemAdapter passes it to its base class.
     */
    public static final ClientBindingInflater INSTANCE = new ClientBindingInflater();

    ClientBindingInflater() {
        super(3, ItemClientBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemClientBinding;",
              0);
    }

    public final ItemClientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemClientBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the generic arguments; a third argument that is not a Boolean fails the cast.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
