/*
 * Singleton facade over DateUtils.parseDateOrNull. Parsing there is strict, so an impossible date
 * such as 31.02.2024 also gives null.
 */
package app.date;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads dates in a pattern, "dd.MM.yyyy" by default; text that does not match gives null.
 */
public final class DateParser {
    public static final DateParser INSTANCE = new DateParser();

    private DateParser() {
    }

    public final Date parse(String text, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return DateUtils.INSTANCE.parseDateOrNull(text, pattern);
    }

    public static /* synthetic */ Date parse$default(DateParser parser, String text, String pattern, int mask, Object marker) {
        // Bit 2 replaces any pattern with DEFAULT_PATTERN; marker is unused.
        if ((mask & 2) != 0) {
            pattern = DateUtils.DEFAULT_PATTERN;
        }
        return parser.parse(text, pattern);
    }

    public static /* synthetic */ Date parseDate(DateParser parser, String text, String pattern, int mask, Object marker) {
        // Alias of parse$default.
        return parse$default(parser, text, pattern, mask, marker);
    }
}
