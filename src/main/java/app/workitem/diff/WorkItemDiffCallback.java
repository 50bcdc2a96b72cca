/*
 * Tells RecyclerView's DiffUtil how to compare ContentItem entries: by id for identity and by
 * content for displayed state, both using equality that treats two nulls as equal.
 */
package app.workitem.diff;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class WorkItemDiffCallback extends DiffUtil.ItemCallback<ContentItem> {
    @Override
    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(ContentItem oldItem, ContentItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil asks this only for pairs that areItemsTheSame matched, so equal ids with
        // different content lead to a change update rather than a remove and insert.
        return Intrinsics.areEqual(oldItem.content(), newItem.content());
    }

    @Override
    public boolean areItemsTheSame(ContentItem oldItem, ContentItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items with equal ids count as the same entry even when their content differs.
        return Intrinsics.areEqual(oldItem.id(), newItem.id());
    }
}
