/*
 * Exposes ItemProductBinding.inflate as a three-argument Kotlin function that ProductItemAdapter
 * gives to BindingListAdapter for creating card bindings; the one shared INSTANCE keeps no state.
 */
package products;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemProductBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ProductItemInflater
    extends FunctionReferenceImpl implements Function3 {

	public static final ProductItemInflater INSTANCE = new ProductItemInflater();

	ProductItemInflater() {
		super(3, ItemProductBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemProductBinding;", 0);
	}

	@Override
	public Object invoke(Object o, Object o1, Object o2) {
		// A null flag fails on unboxing, and a mistyped argument fails with ClassCastException.
		return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
	}

	public final ItemProductBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		// Only the inflater is required; a null parent is passed on to inflate.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ItemProductBinding.inflate(layoutInflater, viewGroup, z);
	}
}
