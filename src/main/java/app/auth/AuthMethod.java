/*
 * Three authentication methods, each carrying a fixed lowercase string returned by getValue;
 * getEntries returns a Kotlin EnumEntries list built once from values() in declaration order.
 */
package app.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthMethod {

    SERVER("server"),

    CLOUD("cloud"),

    TOKEN("token");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    AuthMethod(String value) {
        this.value = value;
    }

    public static EnumEntries<AuthMethod> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
