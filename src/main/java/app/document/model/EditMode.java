/*
 * Two edit modes, NEW with code 0 and EDIT with code 1, read through getCode.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditMode {
    NEW(0),
    EDIT(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;

    EditMode(int code) {
        this.code = code;
    }

    public static EnumEntries<EditMode> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the code passed to the constructor, not the ordinal, though the two match for both
     * constants.
     */
    public final int getCode() {
        return code;
    }
}
