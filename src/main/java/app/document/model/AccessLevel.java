/*
 * Three levels of access; the companion's fromFlag turns a nullable Boolean into one of them.
 */
package app.document.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AccessLevel {
    NONE,
    WITH_ACCESS,
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<AccessLevel> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final AccessLevel fromFlag(Boolean flag) {
            // Only Boolean.TRUE yields WITH_ACCESS; false and null both yield NONE, so ALL never
            // comes from a flag.
            return Intrinsics.areEqual(flag, Boolean.TRUE) ? AccessLevel.WITH_ACCESS : AccessLevel.NONE;
        }
    }
}
