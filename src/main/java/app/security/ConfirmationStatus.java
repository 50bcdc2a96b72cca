package app.security;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether a delivery channel (an e-mail address) has been confirmed by its owner, as the CONFIRMED
 * field of its document holds it.
 */
public enum ConfirmationStatus {
    CONFIRMED("1"),
    NON_CONFIRMED("0");

    public static final Companion Companion = new Companion(null);
    private final String value;

    ConfirmationStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The status with this value; null for any other value. */
        public final ConfirmationStatus fromValue(String value) {
            for (ConfirmationStatus status : ConfirmationStatus.values()) {
                if (Intrinsics.areEqual(status.value, value)) {
                    return status;
                }
            }
            return null;
        }
    }
}
