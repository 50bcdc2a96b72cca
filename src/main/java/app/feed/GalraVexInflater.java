/*
 * Bridges the generic three-argument function interface to ItemGalraVexBinding.inflate: the
 * untyped invoke casts its arguments and forwards them to the typed inflate, which calls the
 * binding's static factory.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemGalraVexBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless reference to ItemGalraVexBinding.inflate. It is shared through instance and given to
 * the adapter to create row bindings.
 */
final class GalraVexInflater extends FunctionReference implements Function3 {
    public static final GalraVexInflater instance = new GalraVexInflater();

    GalraVexInflater() {
        super(3, NO_RECEIVER, ItemGalraVexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemGalraVexBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order to inflater, parent and attach flag; a null flag throws
        // NullPointerException on unboxing, and a wrong type throws ClassCastException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemGalraVexBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is null-checked; a null parent is forwarded as is.
        return ItemGalraVexBinding.inflate(p0, p1, p2);
    }
}
