/*
 * Three channel types, each holding the lowercase string that getType returns. getEntries returns
 * an entries list built once from values() and shared by all callers.
 */
package push.notification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelType {
    VSK("vsk"),
    MELLELOR("mellelor"),
    STD("std");

    private static final EnumEntries<ChannelType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    ChannelType(String type) {
        this.type = type;
    }

    public static EnumEntries<ChannelType> getEntries() {
        return ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
