/*
 * Wraps the static ItemCountryOfOriginBinding.inflate as a three-argument Kotlin function object,
 * and CountryOfOriginAdapter passes the shared INSTANCE to its base class as the row inflater.
 */
package app.declarations.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemCountryOfOriginBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CountryOfOriginInflater extends FunctionReferenceImpl implements Function3 {

    public static final CountryOfOriginInflater INSTANCE = new CountryOfOriginInflater();

    CountryOfOriginInflater() {
        // Arity 3, the binding class and the inflate method's name and JVM signature are the
        // reflection details of this function reference.
        super(3, ItemCountryOfOriginBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCountryOfOriginBinding;",
                0);
    }

    public ItemCountryOfOriginBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
        // The Boolean is unboxed here, so a null third argument throws NullPointerException.
        return inflate(p1, p2, p3);
    }

    public final ItemCountryOfOriginBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ItemCountryOfOriginBinding.inflate(p1, p2, p3);
    }


    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Each argument is cast, and a wrong type throws ClassCastException.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }
}
