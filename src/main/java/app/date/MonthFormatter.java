/*
 * Looks up month names for a Calendar through DateUtils.INSTANCE: getMonthAbbreviation forwards
 * directly, and getMonthName asks for the standalone form of the name.
 */
package app.date;

import android.content.Context;

import java.util.Calendar;

/**
 * Month names of a date (see DateUtils).
 */
public final class MonthFormatter {
    public static final MonthFormatter INSTANCE = new MonthFormatter();

    private MonthFormatter() {
    }

    public final String getMonthAbbreviation(Calendar calendar, Context context) {
        return DateUtils.INSTANCE.getMonthAbbreviation(calendar, context);
    }

    public final String getMonthName(Calendar calendar, Context context) {
        return DateUtils.INSTANCE.getStandaloneMonthName(calendar, context);
    }
}
