/*
 * Singleton facade over DateUtils. Each method forwards to DateUtils or to another method here,
 * and INSTANCE and instance are the same object.
 */
package app.date;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date captions (see DateUtils): dates in a pattern, "dd.MM.yyyy" by default, and month names.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final DateFormatter instance = INSTANCE;

    private DateFormatter() {
    }

    public final String format(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        return DateUtils.INSTANCE.formatDate(date, pattern);
    }

    public static /* synthetic */ String format$default(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        // Bit 2 stands for the pattern argument. With mask 2, any given pattern is replaced by
        // DEFAULT_PATTERN; with mask 0, it is kept. marker is ignored.
        if ((mask & 2) != 0) {
            pattern = DateUtils.DEFAULT_PATTERN;
        }
        return formatter.format(date, pattern);
    }

    public static /* synthetic */ String formatDate(DateFormatter formatter, Date date, String pattern, int mask, Object marker) {
        // Same as format$default.
        return format$default(formatter, date, pattern, mask, marker);
    }

    public final String getMonthAbbreviation(Calendar calendar, Context context) {
        return DateUtils.INSTANCE.getMonthAbbreviation(calendar, context);
    }

    public static final String getMonthName(Calendar calendar, Context context) {
        // Static, unlike getMonthAbbreviation, but both go to DateUtils.INSTANCE.
        return DateUtils.INSTANCE.getStandaloneMonthName(calendar, context);
    }
}
