package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keeps a field to a decimal number: digits with at most one separator ('.' or ','), at most
 * integerDigits digits before it and fractionDigits after it (no separator when fractionDigits is 0).
 * An edit that would break this is refused.
 */
public final class DecimalInputFilter implements InputFilter {
    private static final int DEFAULT_INTEGER_DIGITS = 15;

    private final int integerDigits;
    private final int fractionDigits;

    public DecimalInputFilter(int integerDigits, int fractionDigits) {
        this.integerDigits = integerDigits;
        this.fractionDigits = fractionDigits;
    }

    /** Bit 0 of mask gives integerDigits its default, 15. */
    public DecimalInputFilter(int integerDigits, int fractionDigits, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DEFAULT_INTEGER_DIGITS : integerDigits, fractionDigits);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return isValid(result) ? null : "";
    }

    private boolean isValid(String text) {
        int separator = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.' || c == ',') {
                if (separator >= 0 || this.fractionDigits <= 0) {
                    return false;
                }
                separator = i;
            } else if (c < '0' || c > '9') {
                return false;
            }
        }
        int integerPart = separator >= 0 ? separator : text.length();
        int fractionPart = separator >= 0 ? text.length() - separator - 1 : 0;
        return integerPart <= this.integerDigits && fractionPart <= this.fractionDigits;
    }
}
