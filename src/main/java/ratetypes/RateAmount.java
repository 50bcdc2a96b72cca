package ratetypes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Which way a currency rate moved since the last quote: UP, DOWN, or NONE when it did not move or
 * the direction is unknown.
 */
public enum RateAmount {
    NONE,
    UP,
    DOWN;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The direction the server names ("UP", "DOWN", in any case); NONE for anything else. */
        public final RateAmount fromValue(String value) {
            for (RateAmount amount : RateAmount.values()) {
                if (amount.name().equalsIgnoreCase(value)) {
                    return amount;
                }
            }
            return NONE;
        }
    }
}
