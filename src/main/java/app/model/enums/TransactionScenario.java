package app.model.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Scenario of a fast-payment (SBP) transaction as the server names it: a payment to the client by
 * QR code or link, a refund of one, or a payout.
 */
public enum TransactionScenario {
    C2B("C2B"),
    C2B_REFUND("C2BRfnd"),
    B2C("B2C");

    public static final Companion Companion = new Companion(null);

    private final String value;

    TransactionScenario(String value) {
        this.value = value;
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
        public final TransactionScenario fromValue(String value) {
            for (TransactionScenario scenario : TransactionScenario.values()) {
                if (scenario.value.equals(value)) {
                    return scenario;
                }
            }
            return null;
        }
    }
}
