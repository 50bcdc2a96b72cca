/*
 * Holds one number format as a locale plus its decimal and grouping separators; screens read the
 * shared INSTANCE, usually through current().
 */
package app.format;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The number format the screens bind: the locale amounts are written in, with its separators.
 */
public final class FormatSettings {
    /**
     * The shared format is the Russian locale with a comma before decimals and a space between
     * digit groups, so 1234.5 reads as 1 234,5.
     */
    public static final FormatSettings INSTANCE = new FormatSettings(new Locale("ru", "RU"), ',', ' ');
    private final Locale locale;
    private final char decimalSeparator;
    private final char groupingSeparator;

    public FormatSettings(Locale locale, char decimalSeparator, char groupingSeparator) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = groupingSeparator;
    }

    /**
     * Returns this very object, so INSTANCE.current() is INSTANCE itself.
     */
    public final FormatSettings current() {
        return this;
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final char getDecimalSeparator() {
        return this.decimalSeparator;
    }

    public final char getGroupingSeparator() {
        return this.groupingSeparator;
    }
}
