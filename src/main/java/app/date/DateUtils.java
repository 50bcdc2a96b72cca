/*
 * Static and singleton helpers that format, parse and truncate java.util.Date values and name
 * calendar months, all through SimpleDateFormat and Calendar in one fixed ru_RU locale and the
 * default time zone. The synthetic overloads that take a mask and a marker follow the Kotlin
 * default-argument path: when bit 2 of the mask is set, the pattern argument is replaced by
 * DEFAULT_PATTERN. All of them end in formatDate or parseDateOrNull. The truncation methods start
 * from startOfDay, so every result has a zero time of day. isTimeInRange compares minutes since
 * midnight.
 */
package app.date;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dates as the app shows and reads them: the default pattern is "dd.MM.yyyy", month names are
 * Russian, and "today" is the start of the current day.
 */
public final class DateUtils {
    /**
     * All four names refer to one instance, so callers using any of them share it.
     */
    public static final DateUtils INSTANCE = new DateUtils();
    public static final DateUtils instance = INSTANCE;
    public static final DateUtils sharedInstance = INSTANCE;
    public static final DateUtils Companion = INSTANCE;
    public static final String DEFAULT_PATTERN = "dd.MM.yyyy";
    /**
     * Every formatter and display name here uses this locale.
     */
    private static final Locale LOCALE = new Locale("ru", "RU");

    private DateUtils() {
    }

    /**
     * The current day at 00:00:00.000, so that two calls on one day give equal dates.
     */
    public final Date getToday() {
        return startOfDay(new Date());
    }

    public static final Date startOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Uses the default time zone, so the result is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY rather than HOUR: clearing HOUR on an afternoon time would give 12:00, not
        // 00:00.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public final Date startOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar calendar = Calendar.getInstance();
        // Starting from startOfDay keeps the result at 00:00.
        calendar.setTime(startOfDay(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The first day of the quarter the date falls in: 1 January, 1 April, 1 July or 1 October.
     */
    public final Date startOfQuarter(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        // The day is set to 1 before the month so that no rollover occurs. Otherwise 31 May would
        // become 31 April, which a lenient Calendar turns into 1 May.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Month indexes 0 to 11, divided by 3 and multiplied back, give 0, 3, 6 or 9. For example,
        // August is 7, and 7 / 3 * 3 = 6, which is July.
        calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) / 3) * 3);
        return calendar.getTime();
    }

    public final Date startOfYear(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        // Day 1 of the year with the time already zeroed, that is, 1 January at 00:00.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTime();
    }

    public static final String formatDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // A null date gives an empty string rather than an exception.
        if (date == null) {
            return "";
        }
        // A new SimpleDateFormat is made on each call, since one instance must not be shared
        // between threads.
        String format = new SimpleDateFormat(pattern, LOCALE).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Bit 2 of mask uses the default pattern.
     */
    public static /* synthetic */ String formatDate(DateUtils dateUtils, Date date, String pattern, int mask, Object marker) {
        // With mask 2 the passed pattern is ignored; with 0 it is used. marker is never read.
        if ((mask & 2) != 0) {
            pattern = DEFAULT_PATTERN;
        }
        return dateUtils.formatDate(date, pattern);
    }

    public static /* synthetic */ String formatDate$default(DateUtils dateUtils, Date date, String pattern, int mask, Object marker) {
        return formatDate(dateUtils, date, pattern, mask, marker);
    }

    public final String formatDateDefault(Date date, String pattern) {
        // This method and format below are plain aliases of formatDate.
        return formatDate(date, pattern);
    }

    public static /* synthetic */ String formatDateDefault$default(DateUtils dateUtils, Date date, String pattern, int mask, Object marker) {
        return formatDate(dateUtils, date, pattern, mask, marker);
    }

    public final String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    public static /* synthetic */ String format$default(DateUtils dateUtils, Date date, String pattern, int mask, Object marker) {
        return formatDate(dateUtils, date, pattern, mask, marker);
    }

    /**
     * Null for a null or empty text and for text that does not match the pattern.
     */
    public final Date parseDateOrNull(String text, String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        // Checked before the formatter is built, so empty input never reaches parse.
        if (text == null || text.length() == 0) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, LOCALE);
        // Strict parsing: 31.02.2024 is rejected and gives null instead of rolling over to 2
        // March.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static /* synthetic */ Date parseDateOrNull$default(DateUtils dateUtils, String text, String pattern, int mask, Object marker) {
        // Bit 2 swaps in DEFAULT_PATTERN. The synthetic parse wrappers below all end here.
        if ((mask & 2) != 0) {
            pattern = DEFAULT_PATTERN;
        }
        return dateUtils.parseDateOrNull(text, pattern);
    }

    public final Date parseDateOrNullDefault(String text, String pattern) {
        // A plain alias, as is parseDate below.
        return parseDateOrNull(text, pattern);
    }

    public static /* synthetic */ Date parseDateOrNullDefault$default(DateUtils dateUtils, String text, String pattern, int mask, Object marker) {
        return parseDateOrNull$default(dateUtils, text, pattern, mask, marker);
    }

    public final Date parseDate(String text, String pattern) {
        return parseDateOrNull(text, pattern);
    }

    public static /* synthetic */ Date parseDate(DateUtils dateUtils, String text, String pattern, int mask, Object marker) {
        return parseDateOrNull$default(dateUtils, text, pattern, mask, marker);
    }

    public static /* synthetic */ Date parseDate$default(DateUtils dateUtils, String text, String pattern, int mask, Object marker) {
        return parseDateOrNull$default(dateUtils, text, pattern, mask, marker);
    }

    /**
     * Whether the current time of day lies between begin and end, both "HH:mm" and inclusive. A
     * missing or unreadable bound gives false.
     */
    public final boolean isTimeInRange(String begin, String end) {
        Integer beginMinutes = minutesOfDay(begin);
        Integer endMinutes = minutesOfDay(end);
        if (beginMinutes == null || endMinutes == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Minutes since midnight. Seconds are not counted, so 14:30:59 counts as 870.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // When begin is not after end, the window lies within one day: 09:00-18:00 is 540-1080,
        // and 12:00 (720) lies inside.
        if (beginMinutes.intValue() <= endMinutes.intValue()) {
            return beginMinutes.intValue() <= current && current <= endMinutes.intValue();
        }
        // Otherwise the window crosses midnight. 22:00-06:00 is 1320-360, so 23:30 (1410) passes
        // the first test and 05:00 (300) passes the second, while 12:00 (720) fails both.
        return beginMinutes.intValue() <= current || current <= endMinutes.intValue();
    }

    private static Integer minutesOfDay(String time) {
        if (time == null) {
            return null;
        }
        // Only the first two parts are used, so "09:30:15" reads as 09:30.
        String[] parts = time.trim().split(":");
        // A text without a colon, such as "930", has one part and gives null.
        if (parts.length < 2) {
            return null;
        }
        try {
            // Parts are trimmed, so " 9 : 5 " gives 9 * 60 + 5 = 545.
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The calendar's display name of field in style (Calendar.SHORT, LONG...), in Russian; for
     * months this is the form used after a day number ("5 января").
     */
    public final String formatCalendarName(Calendar calendar, int field, int style) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // getDisplayName returns null when the field has no name in that style, and null becomes
        // an empty string.
        String name = calendar.getDisplayName(field, style, LOCALE);
        return name == null ? "" : name;
    }

    public final String formatMonth(Calendar calendar, int field, int style) {
        // Alias of formatCalendarName.
        return formatCalendarName(calendar, field, style);
    }

    /**
     * The month's name on its own ("январь").
     */
    public final String getStandaloneMonthName(Calendar calendar, Context context) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(context, "context");
        // LLLL is the standalone month pattern; MMMM would give the form used inside full dates.
        String format = new SimpleDateFormat("LLLL", LOCALE).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * The short month name without a trailing dot ("янв").
     */
    public final String getMonthAbbreviation(Calendar calendar, Context context) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        Intrinsics.checkNotNullParameter(context, "context");
        String format = new SimpleDateFormat("LLL", LOCALE).format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Only one trailing dot is removed, and names without a dot pass through.
        return format.endsWith(".") ? format.substring(0, format.length() - 1) : format;
    }

    /**
     * The month and year of a date ("Январь 2024").
     */
    public final String formatMonthYear(Context context, Date date) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(date, "date");
        String format = new SimpleDateFormat("LLLL yyyy", LOCALE).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Guards charAt(0) against an empty result.
        if (format.length() == 0) {
            return format;
        }
        // Only the first character is raised to upper case; the rest stays as formatted.
        return Character.toUpperCase(format.charAt(0)) + format.substring(1);
    }

    public static /* synthetic */ Date parseDateOrNullWithDefaults$default(DateUtils dateUtils, String text, String pattern, int mask, Object marker) {
        // Alias of parseDateOrNull$default.
        return parseDateOrNull$default(dateUtils, text, pattern, mask, marker);
    }
}
