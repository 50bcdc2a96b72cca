package app.model.enums;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Type of an event in a feed: an account operation, a fast-payment operation, a payment document
 * or a bank news item.
 */
public enum EventType {
    OPERATION("OPERATION"),
    SBP_OPERATION("SBP_OPERATION"),
    PAYMENT("PAYMENT"),
    NEWS("NEWS");

    public static final Companion Companion = new Companion(null);

    private final String code;

    EventType(String code) {
        this.code = code;
    }

    /**
     * Document type an event of this type opens, e.g. "payment".
     */
    public final String toDocType() {
        return this.code.toLowerCase(Locale.ROOT);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown or missing code is taken as news.
         */
        public final EventType fromCode(String code) {
            for (EventType type : EventType.values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }
            return NEWS;
        }

        /**
         * Event type codes a contractor's feed asks for: operations always, payment documents only
         * when the user may read payments.
         */
        public final List<String> forReadPayment(boolean canReadPayment) {
            return canReadPayment
                    ? CollectionsKt.listOf(OPERATION.code, SBP_OPERATION.code, PAYMENT.code)
                    : CollectionsKt.listOf(OPERATION.code, SBP_OPERATION.code);
        }
    }
}
