/*
 * An immutable row model with value equality over its three fields. Its ContentItem id is the
 * title and its content is its own hash. A list diff therefore sees an item with the same title
 * but a new message or colour as the same row with changed content.
 */
package actionresult;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of the action results sheet: what was done (title), how it ended (message) and the
 * colour resource the message is tinted with.
 */
public final class ActionResultItem implements ContentItem {
    private final String title;
    private final String message;
    private final int colorRes;

    /**
     * colorRes is an int resource id and is not checked; only the two strings are checked for
     * null.
     */
    public ActionResultItem(String title, String message, int colorRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.colorRes = colorRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    @Override
    public Object id() {
        return this.title;
    }

    @Override
    public Object content() {
        // Equal items give equal hashes, so an unchanged row compares as the same content;
        // different fields almost always give a different hash.
        return Integer.valueOf(hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResultItem)) {
            return false;
        }
        ActionResultItem that = (ActionResultItem) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.message, that.message) && this.colorRes == that.colorRes;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with 31: title hash 1, message hash 2 and colorRes 3 give
        // (1*31+2)*31+3 = 1026. Int overflow just wraps.
        return (((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.colorRes;
    }

    @Override
    public String toString() {
        return "ActionResultItem(title=" + this.title + ", message=" + this.message + ", colorRes=" + this.colorRes + ")";
    }
}
