package app.itemsource;

import app.keys.ContentItem;
import app.workitem.diff.WorkItemDiffCallback;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each delegate passed to the constructor is handed to delegatesManager.addDelegate once, in array order.
 */
public class CompositeItemSource extends AsyncListDifferDelegationAdapter<ContentItem> {

	private final List<AdapterDelegate<List<ContentItem>>> sources;

	@Override
	public void setItems(List<ContentItem> value) {
		super.setItems(value != null ? CollectionsKt.toMutableList(value) : null);
	}

	/**
	 * Takes a list of any ContentItem subtype, as Kotlin's read-only List<out T> does; the items are
	 * copied like setItems(List).
	 */
	public final void setItems(Collection<? extends ContentItem> value) {
		super.setItems(value != null ? CollectionsKt.<ContentItem>toMutableList(value) : null);
	}

	/**
	 * setItems(Collection) under the name the INN contractor popup calls it by.
	 */
	public final void submitItems(Collection<? extends ContentItem> value) {
		setItems(value);
	}

	protected CompositeItemSource(AdapterDelegate<List<ContentItem>>... delegates) {
		super(new WorkItemDiffCallback());

		Intrinsics.checkNotNullParameter(delegates, "delegates");

		this.sources = ArraysKt.toList(delegates);
		for (AdapterDelegate<List<ContentItem>> source : delegates) {
			delegatesManager.addDelegate(source);
		}
	}

	/**
	 * Drops every item at once: an emptied list is not diffed, so the next items are inserted anew.
	 */
	public final void clear() {
		super.setItems(null);
	}

	/**
	 * Listens to the list's changes (registerAdapterDataObserver under the screens' name).
	 */
	public final void addObserver(androidx.recyclerview.widget.RecyclerView.AdapterDataObserver observer) {
		registerAdapterDataObserver(observer);
	}

	public final List<AdapterDelegate<List<ContentItem>>> getSources() {
		return this.sources;
	}

	public static final class Builder {

		/**
		 * A HashSet keeps one copy of a delegate added twice, and its iteration order need not
		 * follow the order of addSource calls.
		 */
		private final HashSet<AdapterDelegate<List<ContentItem>>> delegates = new HashSet();

		public final CompositeItemSource.Builder addSource(AdapterDelegate<List<ContentItem>> delegate) {
			Intrinsics.checkNotNullParameter(delegate, "delegate");
			delegates.add(delegate);
			return this;
		}

		/**
		 * The same as addSource, under the name the screens call it by.
		 */
		public final CompositeItemSource.Builder add(AdapterDelegate<List<ContentItem>> delegate) {
			return addSource(delegate);
		}

		public final CompositeItemSource build() {
			AdapterDelegate[] sourceArray = delegates.toArray(new AdapterDelegate[0]);
			// A fresh array goes to the constructor, so later builder calls cannot alter it.
			return new CompositeItemSource(Arrays.copyOf(sourceArray, sourceArray.length));
		}
	}
}
