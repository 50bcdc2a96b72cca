/*
 * Enum of Start and End, with getEntries returning one EnumEntries list built once from values().
 */
package app.ui.anchoredswipe;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Edge {
    Start,
    End;

    private static final EnumEntries<Edge> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Edge> getEntries() {
        return entries;
    }
}
