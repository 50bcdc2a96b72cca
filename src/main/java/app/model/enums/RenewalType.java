/*
 * Maps the server's renewal strings to constants: fromValue scans the constants in declaration
 * order and returns the one whose value equals the given string.
 */
package app.model.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Whether a deposit is renewed at its end.
 */
public enum RenewalType {
    RENEWABLE("RENEWABLE"),
    NON_RENEWABLE("NON_RENEWABLE");

    public static final Companion Companion = new Companion(null);

    private final String value;

    RenewalType(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * An unknown value gives null.
         */
        public final RenewalType fromValue(String value) {
            for (RenewalType type : RenewalType.values()) {
                // equals is called on the constant's value, so a null argument matches nothing and
                // yields null.
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }
    }
}
