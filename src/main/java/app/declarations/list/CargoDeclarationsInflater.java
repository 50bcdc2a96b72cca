/*
 * Wraps the static ItemCargoDeclarationsBinding.inflate as a three-argument Kotlin function
 * object, and CargoDeclarationsAdapter passes the shared INSTANCE to its base class as the row
 * inflater.
 */
package app.declarations.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemCargoDeclarationsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CargoDeclarationsInflater extends FunctionReferenceImpl implements Function3 {

    public static final CargoDeclarationsInflater INSTANCE = new CargoDeclarationsInflater();

    CargoDeclarationsInflater() {
        // Arity 3, the binding class and the inflate method's name and JVM signature are the
        // reflection details of this function reference.
        super(3, ItemCargoDeclarationsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCargoDeclarationsBinding;",
                0);
    }

    public ItemCargoDeclarationsBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
        // The Boolean is unboxed here, so a null third argument throws NullPointerException.
        return inflate(p1, p2, p3);
    }

    public final ItemCargoDeclarationsBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ItemCargoDeclarationsBinding.inflate(p1, p2, p3);
    }


    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The untyped entry point casts each argument, and a wrong type throws ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
