/*
 * Lists the two authentication methods and exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package app.auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMethod {

    PASSWORD,
    FINGERPRINT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list on every call, in declaration order: PASSWORD, then FINGERPRINT.
     */
    public static EnumEntries<AuthMethod> getEntries() {
        return $ENTRIES;
    }
}
