package app.util;

import app.date.DateUtils;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dates as the API takes them in requests.
 */
public final class DateNormalizer {

    private DateNormalizer() {
    }

    /**
     * The date in pattern, "dd.MM.yyyy" by default; null stays null.
     */
    public static final String normalizeDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        if (date == null) {
            return null;
        }
        return DateUtils.INSTANCE.formatDate(date, pattern);
    }

    public static /* synthetic */ String normalizeDate$default(Date date, String pattern, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pattern = DateUtils.DEFAULT_PATTERN;
        }
        return normalizeDate(date, pattern);
    }
}
