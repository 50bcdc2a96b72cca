/*
 * Payment types with a lookup by constant name that falls back to UNKNOWN instead of returning
 * null. Companion.fromName scans values() in declaration order and stops at the first constant
 * whose name equals the argument. fromValue passes its argument straight to fromName, so the two
 * behave identically. getEntries returns the entries list built once from values() when the class
 * is loaded.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PaymentType {
    TAX,
    SALARY,
    RECOVERED_AMOUNT_PAYMENT,
    SBP_REGISTRATION,
    SBP_QR_CODE_REG,
    SBP_INVOICE,
    UNKNOWN;

    private static final EnumEntries<PaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to UNKNOWN when no constant has the given name
        public final PaymentType fromName(String name) {
            PaymentType it;
            // A null name is rejected with an exception before any comparison.
            Intrinsics.checkNotNullParameter(name, "name");
            PaymentType[] types = PaymentType.values();
            int i = 0;
            while (true) {
                if (i >= types.length) {
                    it = null;
                    break;
                }
                it = types[i];
                // Exact, case-sensitive comparison: "SBP_INVOICE" gives SBP_INVOICE, while
                // "sbp_invoice" finds nothing and becomes UNKNOWN.
                if (Intrinsics.areEqual(name, ((Enum) it).name())) {
                    break;
                }
                i++;
            }
            PaymentType found = it;
            return found == null ? PaymentType.UNKNOWN : found;
        }

        // The bank's notifications carry the constant's name as their value (app.mapper4.NotificationMapper).
        public final PaymentType fromValue(String value) {
            return fromName(value);
        }
    }
}
