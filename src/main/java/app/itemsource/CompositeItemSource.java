package app.itemsource;

import app.keys.ContentItem;
import app.workitem.diff.WorkItemDiffCallback;

import ct.ArraysKt;
import ct.CollectionsKt;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import js.b_2;
import js.d_2;

import qt.Intrinsics;

/**
 * Each delegate passed to the constructor is handed to d.b once, in array order.
 */
public class CompositeItemSource extends d_2<ContentItem> {

	private final List<b_2<List<ContentItem>>> sources;

	@Override
	public void J(List<ContentItem> value) {
		super.J(value != null ? CollectionsKt.J0(value) : null);
	}

	protected CompositeItemSource(b_2<List<ContentItem>>... delegates) {
		super(new WorkItemDiffCallback());

		Intrinsics.checkNotNullParameter(delegates, "delegates");

		this.sources = ArraysKt.b0(delegates);
		for (b_2<List<ContentItem>> source : delegates) {
			d.b(source);
		}
	}

	public final List<b_2<List<ContentItem>>> getSources() {
		return this.sources;
	}

	public static final class Builder {

		/**
		 * A HashSet keeps one copy of a delegate added twice, and its iteration order need not
		 * follow the order of addSource calls.
		 */
		private final HashSet<b_2<List<ContentItem>>> delegates = new HashSet();

		public final CompositeItemSource.Builder addSource(b_2<List<ContentItem>> delegate) {
			Intrinsics.checkNotNullParameter(delegate, "delegate");
			delegates.add(delegate);
			return this;
		}

		public final CompositeItemSource build() {
			b_2[] sourceArray = delegates.toArray(new b_2[0]);
			// A fresh array goes to the constructor, so later builder calls cannot alter it.
			return new CompositeItemSource(Arrays.copyOf(sourceArray, sourceArray.length));
		}
	}
}
