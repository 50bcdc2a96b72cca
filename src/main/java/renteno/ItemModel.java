/*
 * Base for list items that stores an id; subclasses reach the private constructor through the
 * public one, which ignores its marker argument.
 */
package renteno;

import app.keys.ContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ItemModel implements ContentItem {
    private final String id;

    private ItemModel(String str) {
        this.id = str;
    }

    public ItemModel(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

}
