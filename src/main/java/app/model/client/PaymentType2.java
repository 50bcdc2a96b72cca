package app.model.client;

import android.content.Context;

import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type of a merchant's fast-payment (SBP) QR code, by the code the server uses: constant (static),
 * disposable (dynamic), changeable (a cash-register code whose amount is set per payment) and the
 * code that binds a client's account.
 */
public enum PaymentType2 {
    CONSTANT("01", ResourceIds.qr_type_constant),
    DISPOSABLE("02", ResourceIds.qr_type_disposable),
    CHANGEABLE("03", ResourceIds.qr_type_changeable),
    ADD_CLIENT("04", ResourceIds.qr_type_add_client);

    public static final Companion Companion = new Companion(null);

    private final String value;
    private final int nameResId;

    PaymentType2(String value, int nameResId) {
        this.value = value;
        this.nameResId = nameResId;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public static PaymentType2 fromCode(String code) {
        return Companion.fromValue(code);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown or missing code gives null.
         */
        public final PaymentType2 fromValue(String value) {
            for (PaymentType2 type : PaymentType2.values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }

        public final PaymentType2 fromCode(String code) {
            return fromValue(code);
        }

        /**
         * Maps a shown name back to its type; a name of no type gives null.
         */
        public final PaymentType2 fromLabel(Context context, String label) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(label, "label");
            for (PaymentType2 type : PaymentType2.values()) {
                if (Intrinsics.areEqual(context.getString(type.nameResId), label)) {
                    return type;
                }
            }
            return null;
        }
    }
}
