/*
 * Formats a Date with a pattern by delegating to DateUtils. format$default is the entry taken when
 * a caller leaves the pattern out.
 */
package utils;

import app.date.DateUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatKt {

    private DateFormatKt() {
    }

    public static final String format(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return DateUtils.INSTANCE.formatDate(date, pattern);
    }

    /**
     * Bit 1 of mask uses "dd.MM.yyyy".
     */
    public static /* synthetic */ String format$default(Date date, String pattern, int mask, Object marker) {
        // A set bit 1 means the pattern argument was omitted, so whatever value arrived in pattern
        // is discarded.
        if ((mask & 1) != 0) {
            pattern = DateUtils.DEFAULT_PATTERN;
        }
        return format(date, pattern);
    }
}
