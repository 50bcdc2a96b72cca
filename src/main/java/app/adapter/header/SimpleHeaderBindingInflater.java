/*
 * Wraps the generated ItemSimpleHeaderBinding.inflate as a three-argument Kotlin function object,
 * so the header adapter can hand it to its base class and have rows inflated from (inflater,
 * parent, attachToParent).
 */
package app.adapter.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemSimpleHeaderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SimpleHeaderBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SimpleHeaderBindingInflater INSTANCE = new SimpleHeaderBindingInflater();

    SimpleHeaderBindingInflater() {
        super(3, ItemSimpleHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSimpleHeaderBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments arrive untyped, so a wrong type fails the cast, and a null third argument
        // fails when it is unboxed to boolean.
        return inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final ItemSimpleHeaderBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is null-checked; parent is passed through as given.
        return ItemSimpleHeaderBinding.inflate(p0, parent, attachToParent);
    }
}
