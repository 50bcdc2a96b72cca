package adapter;

import app.keys.ContentItem;

/**
 * A list item SelectableItemDelegateAdapter can select: its id is the selection key the adapter's
 * tracker keeps.
 */
public interface SelectableItem extends ContentItem {
}
