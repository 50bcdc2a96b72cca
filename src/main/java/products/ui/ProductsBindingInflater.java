/*
 * Exposes FragmentProductsBinding.inflate as a stateless one-argument Kotlin function with no
 * receiver, and ProductsFragment hands its single INSTANCE to the base fragment. The typed invoke
 * rejects a null inflater, and the Object overload casts its argument to LayoutInflater first.
 */
package products.ui;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import databinding.FragmentProductsBinding;

final class ProductsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ProductsBindingInflater INSTANCE = new ProductsBindingInflater();

    ProductsBindingInflater() {
        super(1, FragmentProductsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentProductsBinding;", 0);
    }

    public final FragmentProductsBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentProductsBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
