/*
 * A singleton function object that builds a FragmentCategoryBinding from a LayoutInflater by
 * calling the binding's static inflate. CategoryFragment passes INSTANCE to its base-class
 * constructor, so the base can create the view binding without a lambda of its own.
 */
package app.category;

import android.view.LayoutInflater;

import app.databinding.FragmentCategoryBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CategoryBindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater();

    CategoryBindingInflater() {
        super(1, FragmentCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCategoryBinding;", 0);
    }

    public final FragmentCategoryBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCategoryBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped Function1 entry point: it casts the argument and delegates to the
        // typed overload, so any argument that is not a LayoutInflater fails with
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
