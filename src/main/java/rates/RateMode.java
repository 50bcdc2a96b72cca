package rates;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a changed currency rate is coloured, from the CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE
 * setting: RED_GREEN shows a rise green and a fall red, RED shows every change red.
 */
public enum RateMode {
    RED_GREEN,
    RED;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The mode named by the setting, in any case; RED_GREEN when it names none. */
        public final RateMode fromValue(String value) {
            for (RateMode mode : RateMode.values()) {
                if (mode.name().equalsIgnoreCase(value)) {
                    return mode;
                }
            }
            return RED_GREEN;
        }
    }
}
