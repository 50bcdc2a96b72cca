package app.ui.anchoredswipe;

import jt.EnumEntries;

import jt.EnumEntriesKt;

public enum Edge {
    Start,
    End;

    private static final EnumEntries<Edge> entries = EnumEntriesKt.a(values());

    public static EnumEntries<Edge> getEntries() {
        return entries;
    }
}
