package app.changename.model;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * An action row at the end of a list on the contractor's card ("add account", "add contact").
 */
public final class ButtonItem implements ContentItem {
    private final String title;

    public ButtonItem(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        return this.title;
    }

    @Override // app.keys.ContentItem
    public Object content() {
        return this.title;
    }
}
