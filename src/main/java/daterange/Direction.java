/*
 * Two-valued direction enum whose entries list wraps values() once when the class initializes.
 */
package daterange;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Direction {
    FORWARD,
    BACKWARD
    ;

    public static EnumEntries<Direction> getEntries() {
        return entries;
    }
    private static final EnumEntries<Direction> entries = EnumEntriesKt.enumEntries(values());
}
