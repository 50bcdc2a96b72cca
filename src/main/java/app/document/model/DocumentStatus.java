/*
 * Two document outcomes, each carrying a numeric code, a string resource id for its name and a
 * colour resource id. The lookups map a code or an OrderStatus to a constant and return null when
 * none fits.
 */
package app.document.model;

import android.content.Context;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds;
import app.resources.StringIds;

public enum DocumentStatus {
    REJECTED(0, StringIds.document_status_rejected, ResourceIds.status_rejected_color),
    EXECUTED(1, StringIds.document_status_executed, ResourceIds.status_executed_color);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int code;
    private final int statusNameResId;
    private final int indicatingColor;

    DocumentStatus(int code, int statusNameResId, int indicatingColor) {
        this.code = code;
        this.statusNameResId = statusNameResId;
        this.indicatingColor = indicatingColor;
    }

    public static EnumEntries<DocumentStatus> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public final int getIndicatingColor() {
        return indicatingColor;
    }

    /**
     * Resolves the name through the given Context at call time, so the text follows that context's
     * current resources. The non-null check confirms getString returned a value.
     */
    public final String getStatusDescription(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getString(statusNameResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final int getStatusNameResId() {
        return statusNameResId;
    }

    /**
     * The document status an order status stands for: Rejected and Executed have one, any other
     * status (or null) has none.
     */
    public static DocumentStatus fromOrderStatus(OrderStatus status) {
        if (status instanceof OrderStatus.Rejected) {
            return REJECTED;
        }
        if (status instanceof OrderStatus.Executed) {
            return EXECUTED;
        }
        return null;
    }

    /**
     * Gives the same result as fromOrderStatus, including null for a null status.
     */
    public static DocumentStatus fromStatus(OrderStatus status) {
        return fromOrderStatus(status);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Scans the constants in declaration order for a matching code. fromCode(1) returns
         * EXECUTED; fromCode(2) returns null, and so does fromCode(null), because a null code
         * fails the test on every pass.
         */
        public final DocumentStatus fromCode(Integer code) {
            DocumentStatus[] statuses = DocumentStatus.values();
            int length = statuses.length;
            DocumentStatus status;
            for (int i = 0; i < length; i++) {
                status = statuses[i];
                int statusCode = status.getCode();
                if (code != null && statusCode == code.intValue()) {
                    return status;
                }
            }
            status = null;
            return status;
        }

        /**
         * Unlike fromOrderStatus, a null receiver throws here instead of yielding null. Executed
         * and Rejected still map to their constants, and any other status maps to null.
         */
        public final DocumentStatus fromResult(OrderStatus $this$fromResult) {
            Intrinsics.checkNotNullParameter($this$fromResult, "<this>");
            return $this$fromResult instanceof OrderStatus.Executed ? DocumentStatus.EXECUTED
                    : $this$fromResult instanceof OrderStatus.Rejected ? DocumentStatus.REJECTED : null;
        }
    }
}
