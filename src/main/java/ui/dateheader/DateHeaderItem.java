/*
 * Wraps one formatted day string as a ContentItem heading; the same string serves as its id and
 * its content, and equality and hashing go by it alone.
 */
package ui.dateheader;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Day heading of a list grouped by date; the text is the formatted day.
 */
public final class DateHeaderItem implements ContentItem {
    private final String text;

    public DateHeaderItem(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public String id() {
        return this.text;
    }

    @Override
    public String content() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        // Value equality on text matches hashCode, so two headers built from the same day string
        // compare equal and share an id.
        return this == other || (other instanceof DateHeaderItem && this.text.equals(((DateHeaderItem) other).text));
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "DateHeaderItem(text=" + this.text + ")";
    }
}
