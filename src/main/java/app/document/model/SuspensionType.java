/*
 * Names four kinds of suspension. Each carries a string value equal to its own constant name, so
 * getValue and name() give the same text.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuspensionType {
    SUSPENSION("SUSPENSION"),
    SUSPENSION_FTS("SUSPENSION_FTS"),
    ARREST("ARREST"),
    OTHER_SUSPENSIONS("OTHER_SUSPENSIONS");

    private static final EnumEntries<SuspensionType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<SuspensionType> getEntries() {
        return entries;
    }

    SuspensionType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
