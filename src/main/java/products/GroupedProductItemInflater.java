/*
 * Turns ItemGroupedProductBinding.inflate into a three-argument Kotlin function that
 * GroupedProductItemAdapter passes to its base adapter, so each header row gets a fresh binding;
 * one stateless INSTANCE is shared.
 */
package products;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemGroupedProductBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class GroupedProductItemInflater
    extends FunctionReferenceImpl implements Function3 {

	public static final GroupedProductItemInflater INSTANCE = new GroupedProductItemInflater();

	GroupedProductItemInflater() {
		// The 3 is the arity of inflate: inflater, parent and the attach-to-parent flag.
		super(3, ItemGroupedProductBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemGroupedProductBinding;", 0);
	}

	@Override
	public Object invoke(Object o, Object o1, Object o2) {
		// Unboxing the third argument throws if it is null, and a wrong type throws
		// ClassCastException.
		return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
	}

	public final ItemGroupedProductBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		// The parent may be null; only the inflater is rejected.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ItemGroupedProductBinding.inflate(layoutInflater, viewGroup, z);
	}
}
