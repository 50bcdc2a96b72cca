/*
 * Wraps ItemArchiveAdapterItemBinding.inflate as a three-argument Kotlin function, which
 * ArchiveItemAdapter hands to BindingListAdapter to create row bindings; the single shared
 * INSTANCE holds no state of its own.
 */
package products;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemArchiveAdapterItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ArchiveItemInflater
    extends FunctionReferenceImpl implements Function3 {

	public static final ArchiveItemInflater INSTANCE = new ArchiveItemInflater();

	ArchiveItemInflater() {
		// Arity 3 matches the inflater, parent and attach flag that inflate takes.
		super(3, ItemArchiveAdapterItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemArchiveAdapterItemBinding;", 0);
	}

	@Override
	public Object invoke(Object o, Object o1, Object o2) {
		// A wrong argument type fails with ClassCastException, and a null flag fails on unboxing.
		return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
	}

	public final ItemArchiveAdapterItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
		// Only the inflater is checked; the parent goes through as given.
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		return ItemArchiveAdapterItemBinding.inflate(layoutInflater, viewGroup, z);
	}
}
