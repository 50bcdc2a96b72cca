package app.model.client;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind of a fast-payment (SBP) link: reusable (a static QR code) or one-time (a dynamic one). The
 * value is the QR type code the server uses.
 */
public enum PaymentLinkType {
    REUSABLE("01", ResourceIds.payment_link_reusable),
    ONE_TIME("02", ResourceIds.payment_link_one_time);

    public static final Companion Companion = new Companion(null);

    private final String value;
    private final int nameResId;

    PaymentLinkType(String value, int nameResId) {
        this.value = value;
        this.nameResId = nameResId;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public static PaymentLinkType fromCode(String code) {
        return Companion.fromValue(code);
    }

    public static PaymentLinkType fromValue(String value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown or missing value gives null.
         */
        public final PaymentLinkType fromValue(String value) {
            for (PaymentLinkType type : PaymentLinkType.values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Maps a shown name back to its type; a name of no type gives null.
         */
        public final PaymentLinkType fromText(Context context, String text) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(text, "text");
            for (PaymentLinkType type : PaymentLinkType.values()) {
                if (Intrinsics.areEqual(context.getString(type.nameResId), text)) {
                    return type;
                }
            }
            return null;
        }
    }
}
