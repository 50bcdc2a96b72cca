/*
 * Lists the help sections, each tied to a string resource id for its title. It exposes two fixed
 * lists: all sections in declaration order, or all but CUSTOMERS. Titles are resolved through a
 * lookup function the caller passes in.
 */
package help;

import app.resources.ResourceIds;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum HelpSection {
    INFO(ResourceIds.help_section_info),
    QR_CODES(ResourceIds.help_section_qr_codes),
    CUSTOMERS(ResourceIds.help_section_customers);

    public static final Companion Companion = new Companion(null);
    /**
     * Built from values() when the class initializes, so its order follows the declarations: INFO,
     * QR_CODES, CUSTOMERS.
     */
    private static final List<HelpSection> ALL = CollectionsKt.listOf(values());

    /**
     * Written out by hand, so a new constant appears here only if it is added explicitly.
     */
    private static final List<HelpSection> WITHOUT_CUSTOMERS = CollectionsKt.listOf(INFO, QR_CODES);
    private static final EnumEntries<HelpSection> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResId;

    HelpSection(int titleResId) {
        this.titleResId = titleResId;
    }

    public static EnumEntries<HelpSection> getEntries() {
        return $ENTRIES;
    }

    public final String getTitle(Function1<? super Integer, String> getStringFunc) {
        Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
        // The resource id is boxed and handed to the lookup, and the string the lookup returns is
        // passed back unchanged.
        return getStringFunc.invoke(Integer.valueOf(this.titleResId));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List<HelpSection> getAll() {
            return HelpSection.ALL;
        }

        /**
         * Returns the same shared list on every call rather than building a new one.
         */
        public final List<HelpSection> getWithoutCustomers() {
            return HelpSection.WITHOUT_CUSTOMERS;
        }
    }
}
