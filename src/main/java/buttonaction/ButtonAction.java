/*
 * Three actions a button can perform, with their entries exposed as a list built once from
 * values().
 */
package buttonaction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonAction {
    SAVE,
    SIGN,
    NEXT;

    private final static EnumEntries<ButtonAction> ENTRIES=EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ButtonAction> getEntries() {
        return ENTRIES;
    }
}
