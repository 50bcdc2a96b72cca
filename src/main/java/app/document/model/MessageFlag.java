/*
 * Pairs four message flags with string values. The values are not unique, since IMPORTANCE_NORMAL,
 * MARKED and READED all carry "1", so a value alone does not identify its flag.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageFlag {
    IMPORTANCE_HIGH("2"),
    IMPORTANCE_NORMAL("1"),
    MARKED("1"),
    READED("1");

    private static final EnumEntries<MessageFlag> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<MessageFlag> getEntries() {
        return entries;
    }

    MessageFlag(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
