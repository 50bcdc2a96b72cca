/*
 * Enum with one constant, PHONE, which carries the string returned by getValue. getEntries exposes
 * an entries list built once from values().
 */
package mobile.provider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MobileProvider {
    PHONE("MTEL");

    private static final EnumEntries<MobileProvider> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    MobileProvider(String value) {
        this.value = value;
    }

    public static EnumEntries<MobileProvider> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
