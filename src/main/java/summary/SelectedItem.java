/*
 * Immutable value of one summary row; equals and hashCode both cover title, subtitle and count, so
 * items equal in all three are interchangeable as set or map keys.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

/**
 * One group of selected products in the selection summary: its title and subtitle and how many of
 * its items are selected.
 */
public final class SelectedItem {

    private final String title;

    private final String subtitle;

    private final int count;

    public SelectedItem(String title, String subtitle, int count) {
        // Null title or subtitle is rejected here, so equals and hashCode call their methods
        // without null checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedItem)) {
            return false;
        }
        SelectedItem that = (SelectedItem) other;
        return count == that.count && title.equals(that.title) && subtitle.equals(that.subtitle);
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * title hash + subtitle hash) + count; e.g. both string hashes 0 and
        // count 3 give 3.
        return (title.hashCode() * 31 + subtitle.hashCode()) * 31 + count;
    }
}
