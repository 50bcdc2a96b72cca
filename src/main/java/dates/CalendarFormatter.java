/*
 * Gives a calendar's month abbreviation by delegating to DateUtils.INSTANCE with the given
 * context.
 */
package dates;

import android.content.Context;

import app.date.DateUtils;

import java.util.Calendar;

/**
 * Month captions of a calendar (see DateUtils).
 */
public final class CalendarFormatter {

    private CalendarFormatter() {
    }

    public static final String getMonthAbbreviation(Calendar calendar, Context context) {
        return DateUtils.INSTANCE.getMonthAbbreviation(calendar, context);
    }
}
