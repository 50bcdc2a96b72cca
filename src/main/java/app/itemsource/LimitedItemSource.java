/*
 * Remembers every item it has been given, without duplicates, while the list on screen may show
 * only a prefix. setItems adds the new items to that record. showFirst cuts the visible list down
 * or fills it back from the record, and showAll shows the whole record. isAllShown and
 * getTotalCount report against the record.
 */
package app.itemsource;

import app.keys.ContentItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class LimitedItemSource extends CompositeItemSource {

	private List<ContentItem> allItems = new ArrayList<>();

	@Override
	public void setItems(List<ContentItem> items) {
		if (items != null) {
			List<ContentItem> list = new ArrayList();
			list.addAll((Collection)this.allItems);
			list.addAll((Collection) items);

			this.allItems.clear();
			// distinct keeps the first occurrence in order; for example, a record of [A, B] and
			// new items [B, C] give [A, B, C].
			this.allItems.addAll((Collection)CollectionsKt.distinct(list));
		}

		// Null items clear the display but leave the record untouched.
		super.setItems(items != null ? CollectionsKt.toMutableList(items) : null);
	}

	public final void showFirst(int count) {
		List<ContentItem> items = getItems();
		Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
		// If at least count items are showing, the visible list is cut to the first count.
		// Otherwise the list is refilled from the record, but only when the record holds more
		// items than are showing and at least count in all. For example, with 2 showing, 5
		// recorded and a count of 3, the first 3 recorded items are shown. When neither case
		// applies, nothing changes.
		if (items.size() >= count) {
			List<ContentItem> innerItems = getItems();
			List list;
			if (innerItems != null && (list = CollectionsKt.toMutableList(innerItems)) != null) {
				list = list.subList(0, count);
			}
			else {
				list = null;
			}
			super.setItems(list);
		}
		else {
			List<ContentItem> items2 = getItems();
			Intrinsics.checkNotNullExpressionValue(items2, "getItems(...)");
			if (items2.size() < this.allItems.size() && this.allItems.size() >= count) {
				super.setItems(CollectionsKt.toMutableList(this.allItems).subList(0, count));
			}
		}
	}

	public final void showAll() {
		super.setItems(this.allItems);
	}

	public final int getTotalCount() {
		return this.allItems.size();
	}

	public final boolean isAllShown() {
		List<ContentItem> items = getItems();
		Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
		// Only the sizes are compared, not the items themselves.
		return items.size() == this.allItems.size();
	}

	protected LimitedItemSource() {
		super();
	}
}
