/*
 * Item statuses with a name lookup that never returns null. Companion.fromName walks values() in
 * declaration order and returns the first constant whose name equals the argument, or UNKNOWN when
 * none does. fromValue only delegates to fromName, so both accept exactly the same strings.
 * getEntries hands out the entries list built once from values() when the class loads.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ItemStatus {
    NEW,
    READ,
    DELETED,
    UNKNOWN;

    private static final EnumEntries<ItemStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<ItemStatus> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to UNKNOWN when no constant has the given name
        public final ItemStatus fromName(String name) {
            ItemStatus it;
            // A null name is rejected with an exception before the scan starts.
            Intrinsics.checkNotNullParameter(name, "name");
            ItemStatus[] statuses = ItemStatus.values();
            int i = 0;
            while (true) {
                if (i >= statuses.length) {
                    it = null;
                    break;
                }
                it = statuses[i];
                // The match is exact and case-sensitive: "READ" gives READ, while "read" or ""
                // runs off the end and ends as UNKNOWN.
                if (Intrinsics.areEqual(name, ((Enum) it).name())) {
                    break;
                }
                i++;
            }
            ItemStatus found = it;
            return found == null ? ItemStatus.UNKNOWN : found;
        }

        // The bank's notifications carry the constant's name as their value (app.mapper4.NotificationMapper).
        public final ItemStatus fromValue(String value) {
            return fromName(value);
        }
    }
}
