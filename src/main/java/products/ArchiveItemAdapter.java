package products;

import android.view.View;
import android.widget.LinearLayout;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import databinding.ItemArchiveAdapterItemBinding;

import app.payment.form.ViewUtilsKt;

import bt.z_2;

import java.util.List;

import productitems.ArchiveItem;

import pt.a_2;

import qt.o_2;

/**
 * Binds ArchiveItem rows; a tap on the row forwards to onItemClick, which does nothing until a
 * handler is set.
 */
public final class ArchiveItemAdapter
		extends BindingListAdapter<ArchiveItem, ItemArchiveAdapterItemBinding> {

	private a_2<z_2> onItemClick = NoOpAction.INSTANCE;

	public ArchiveItemAdapter() {
		super(ArchiveItemInflater.INSTANCE);
	}

	public final a_2<z_2> getOnItemClick() {
		return onItemClick;
	}

	@Override
	protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
		o_2.f(item, "item");
		o_2.f(items, "items");
		// Checks the element at position rather than the item argument, so both must refer to the
		// same list entry.
		return items.get(position) instanceof ArchiveItem;
	}

	@Override
	protected void onBindViewWithBinding(View view, ArchiveItem item, ItemArchiveAdapterItemBinding binding) {
		o_2.f(view, "<this>");
		o_2.f(item, "item");
		o_2.f(binding, "binding");

		LinearLayout llArchive = binding.llArchive;
		o_2.e(llArchive, "llArchive");
		// The listener reads getOnItemClick() at tap time, so a handler set later also reaches
		// rows that are already bound.
		ViewUtilsKt.setOnClickDebounced(llArchive,
				new a_2<z_2>() {
					public void invokeAction() {
						getOnItemClick().c();
					}

					@Override
					public final z_2 c() {
						invokeAction();
						return z_2.a;
					}
				}
		);
	}

	public final void setOnItemClick(a_2<z_2> onItemClick) {
		o_2.f(onItemClick, "<set-?>");
		this.onItemClick = onItemClick;
	}
}
