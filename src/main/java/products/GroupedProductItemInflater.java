package products;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemGroupedProductBinding;

import pt.q_2;

import qt.l_2;
import qt.o_2;

/**
 * Singleton that hands ItemGroupedProductBinding's inflate to the adapter. The untyped arguments
 * are inflater, parent and attach flag, and the flag is unboxed.
 */
final class GroupedProductItemInflater
    extends l_2 implements q_2 {

	public static final GroupedProductItemInflater INSTANCE = new GroupedProductItemInflater();

	GroupedProductItemInflater() {
		super(3, ItemGroupedProductBinding.class, "inflate",
				"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemGroupedProductBinding;", 0);
	}

	@Override
	public Object f(Object o, Object o1, Object o2) {
		return invoke((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
	}

	public final ItemGroupedProductBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		o_2.f(layoutInflater, "p0");
		return ItemGroupedProductBinding.inflate(layoutInflater, viewGroup, z);
	}
}
