package enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the server says a saved document still needs before it is ready: nothing, an SMS code, the
 * confirmation service (VSK), or only the move to READY (TRANSFER_TO_READY), which the app makes
 * itself by confirming with no second factor.
 */
public enum ConfirmCase {
    NONE,
    SMS,
    VSK,
    TRANSFER_TO_READY;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The constant named by the server's answer, ignoring case. An answer naming no case throws
         * IllegalArgumentException, so the check fails instead of guessing.
         */
        public final ConfirmCase fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            String name = value.trim();
            for (ConfirmCase confirmCase : ConfirmCase.values()) {
                if (confirmCase.name().equalsIgnoreCase(name)) {
                    return confirmCase;
                }
            }
            throw new IllegalArgumentException("Unknown confirm case: " + value);
        }
    }
}
