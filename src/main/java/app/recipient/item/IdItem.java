/*
 * Wraps an int id as a ContentItem, reporting the id boxed as its key.
 */
package app.recipient.item;

import app.keys.ContentItem;

public final class IdItem implements ContentItem {
    private final int itemId;

    public IdItem(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public Integer id() {
        return Integer.valueOf(this.itemId);
    }

    public final int getItemId() {
        return this.itemId;
    }

    @Override
    public Integer content() {
        // hashCode is not overridden, so this is the identity hash, and two IdItems with the same
        // id usually report different content.
        return Integer.valueOf(hashCode());
    }
}
