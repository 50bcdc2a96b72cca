/*
 * Lists an account's three states, NONE, ACTIVE and BLOCKED, and exposes them in declaration order
 * through getEntries.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountStatus {
    NONE,
    ACTIVE,
    BLOCKED;

    private static final EnumEntries<AccountStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountStatus> getEntries() {
        return entries;
    }
}
