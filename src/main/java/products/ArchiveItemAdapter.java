/*
 * Binds archive rows in a list of content items. The adapter claims a position when the element
 * there is an ArchiveItem, inflates each row through ArchiveItemInflater, and on bind attaches a
 * debounced click on llArchive that forwards to the replaceable onItemClick callback.
 */
package products;

import android.view.View;
import android.widget.LinearLayout;

import adapter2.BindingListAdapter;

import app.keys.ContentItem;

import databinding.ItemArchiveAdapterItemBinding;

import app.payment.form.ViewUtilsKt;

import kotlin.Unit;

import java.util.List;

import productitems.ArchiveItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveItemAdapter
		extends BindingListAdapter<ArchiveItem, ItemArchiveAdapterItemBinding> {

	/**
	 * Starts as the shared no-op action, so a click before setOnItemClick is called does nothing
	 * instead of failing.
	 */
	private Function0<Unit> onItemClick = NoOpAction.INSTANCE;

	public ArchiveItemAdapter() {
		super(ArchiveItemInflater.INSTANCE);
	}

	public final Function0<Unit> getOnItemClick() {
		return onItemClick;
	}

	@Override
	protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		// The decision uses the element at position, not the item argument, so item only has to be
		// non-null.
		return items.get(position) instanceof ArchiveItem;
	}

	@Override
	protected void onBindViewWithBinding(View view, ArchiveItem item, ItemArchiveAdapterItemBinding binding) {
		Intrinsics.checkNotNullParameter(view, "<this>");
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(binding, "binding");

		LinearLayout llArchive = binding.llArchive;
		Intrinsics.checkNotNullExpressionValue(llArchive, "llArchive");
		// The handler calls getOnItemClick() when tapped, so a callback set after binding also
		// reaches rows already bound; no row data is passed, so every row triggers the same
		// action.
		ViewUtilsKt.setOnClickDebounced(llArchive,
				new Function0<Unit>() {
					public void invokeAction() {
						getOnItemClick().invoke();
					}

					@Override
					public final Unit invoke() {
						invokeAction();
						return Unit.INSTANCE;
					}
				}
		);
	}

	public final void setOnItemClick(Function0<Unit> onItemClick) {
		Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
		this.onItemClick = onItemClick;
	}
}
