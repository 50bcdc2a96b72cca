/*
 * Models the five stages of a payment, each holding a numeric code, a resource id for its display
 * name and a color value. The companion turns a code received as an int back into its constant
 * through fromCode, which returns null for unknown codes.
 */
package app.document.model;

import app.resources.ResourceIds;
import app.resources.StringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PaymentStatus {
    CREATED(0, ResourceIds.payment_status_created, StringIds.payment_created_color),
    PAYMENT_REQUESTED(1, ResourceIds.payment_status_requested, StringIds.payment_requested_color),
    APPROVED_BY_CUSTOMER_BANK(2, ResourceIds.payment_status_approved, StringIds.payment_approved_color),
    PAID(3, ResourceIds.payment_status_paid, StringIds.payment_paid_color),
    PAYMENT_DECLINED(4, ResourceIds.payment_status_declined, StringIds.payment_declined_color);

    private static final EnumEntries<PaymentStatus> entries = EnumEntriesKt.enumEntries(values());
    public static final PaymentStatusCompanion Companion = new PaymentStatusCompanion(null);
    private final int code;
    private final int color;
    private final int statusNameResId;

    public static EnumEntries<PaymentStatus> getEntries() {
        return entries;
    }

    /**
     * Arguments arrive as code, name resource, then color, the order each constant's row follows;
     * swapping the last two would swap what getColor and getStatusNameResId return.
     */
    PaymentStatus(int code, int statusNameResId, int color) {
        this.code = code;
        this.statusNameResId = statusNameResId;
        this.color = color;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getStatusNameResId() {
        return this.statusNameResId;
    }

    public static final class PaymentStatusCompanion {
        public PaymentStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private PaymentStatusCompanion() {
        }

        public final PaymentStatus fromCode(int code) {
            // Scans values() in declaration order and returns the first match, e.g. 3 gives PAID
            // while 5 or -1 give null, so callers must handle a missing status.
            for (PaymentStatus paymentStatus : PaymentStatus.values()) {
                if (paymentStatus.getCode() == code) {
                    return paymentStatus;
                }
            }
            return null;
        }
    }
}
