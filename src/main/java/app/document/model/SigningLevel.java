/*
 * Names four signing levels, NONE, SIGN_AND_ORDER, SIGN and ORDER, listed by getEntries in
 * declaration order.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SigningLevel {
    NONE,
    SIGN_AND_ORDER,
    SIGN,
    ORDER;

    private static final EnumEntries<SigningLevel> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SigningLevel> getEntries() {
        return entries;
    }
}
