/*
 * Adapter delegate for the feed's loading row: it claims any list position holding an EmptyItem
 * and inflates its view through FeedLoadingInflater.
 */
package app.feed.adapter;

import android.view.View;

import app.keys.ContentItem;

import databinding.ItemFeedLoadingBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import adapter2.BindingListAdapter;

import app.loading.EmptyItem;

public final class FeedLoadingItemBinder extends BindingListAdapter<EmptyItem, ItemFeedLoadingBinding> {
    public FeedLoadingItemBinder() {
        super(FeedLoadingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Checks the entry at position rather than the item argument.
        return items.get(position) instanceof EmptyItem;
    }

    @Override
    protected void onBindView(View $this$bindLoading, EmptyItem item) {
        Intrinsics.checkNotNullParameter($this$bindLoading, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
