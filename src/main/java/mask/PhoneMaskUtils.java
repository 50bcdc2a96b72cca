package mask;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers of the phone number mask.
 */
public final class PhoneMaskUtils {
    /** Keeps only the digits of a typed phone number. */
    public static final DigitFilter digitFilter = new DigitFilter();

    private PhoneMaskUtils() {
    }

    /** Drops every character that is not a digit 0-9. */
    public static final class DigitFilter {
        private DigitFilter() {
        }

        public final String filter(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            StringBuilder digits = new StringBuilder(text.length());
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
            return digits.toString();
        }
    }
}
