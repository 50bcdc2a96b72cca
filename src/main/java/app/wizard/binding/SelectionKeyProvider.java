/*
 * Maps between list positions and selection keys for the feed's SelectionTracker. It reads the
 * fragment's current adapter items on every call, so keys follow whatever list addAttachments last
 * set.
 */
package app.wizard.binding;

import androidx.recyclerview.selection.ItemKeyProvider;

import app.keys.ContentItem;

import feeditems.AccountOperation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Rows that are not events get the "NON_EVENT" key so they can't be selected.
public final class SelectionKeyProvider extends ItemKeyProvider<String> {
    final ProductEventsFeedFragment fragment;

    SelectionKeyProvider(final ProductEventsFeedFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public String getKey(final int n) {
        // RecyclerView.NO_POSITION (-1) maps to no key.
        if (n == -1) {
            return null;
        }
        final ContentItem item = ProductEventsFeedFragment.feedAdapterOf(this.fragment).getItems().get(n);
        return item instanceof AccountOperation ? ((AccountOperation)item).getId() : "NON_EVENT";
    }

    @Override
    public int getPosition(final String anotherKey) {
        // Linear scan that compares each item's id() with the key; the first match wins, and -1
        // means the key is not in the current list.
        final List<?> items = ProductEventsFeedFragment.feedAdapterOf(this.fragment).getItems();
        int n = 0;
        for (Object next : items) {
            if (Intrinsics.areEqual(((ContentItem)next).id(), anotherKey)) {
                return n;
            }
            ++n;
        }
        return -1;
    }
}
