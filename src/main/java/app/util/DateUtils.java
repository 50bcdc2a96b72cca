/*
 * Date helpers over java.util.Date for shifting, building, comparing and formatting, written as
 * Kotlin-style extensions with the receiver first. Most methods copy the date into a fresh
 * Calendar, change one field and read the instant back, so the argument is never altered. Because
 * they use Calendar.getInstance, fields follow the default time zone. Comparisons turn both dates
 * into calendars through toCalendar and compare single fields. The $default methods and
 * four-argument overloads take a bit mask for left-out Kotlin arguments and fill in defaults
 * before delegating.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {
    /**
     * Calendar.add carries into larger fields, so 3 days added to the 30th of a 31-day month gives
     * the 2nd of the next month; negative counts move back.
     */
    public static final java.util.Date addDays(java.util.Date date, int days) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.DAY_OF_MONTH, days);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * When the target month is shorter, Calendar.add clamps the day, so the 31st plus one month
     * lands on the 30th of a 30-day month.
     */
    public static final java.util.Date addMonths(java.util.Date date, int months) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.MONTH, months);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Adds with carry, so 90 seconds moves the minute on by one and the seconds by 30.
     */
    public static final java.util.Date addSeconds(java.util.Date date, int seconds) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.SECOND, seconds);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * The 29th of February plus one year becomes the 28th, as Calendar.add clamps the day.
     */
    public static final java.util.Date addYears(java.util.Date date, int years) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(Calendar.YEAR, years);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * month is zero-based as in Calendar, so 0 is January and 11 is December. The lenient calendar
     * rolls values over, so day 32 of month 0 becomes the 1st of February. Every time field is set
     * explicitly, so none of the current time is carried into the result.
     */
    public static final java.util.Date createDate(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, day);
        instance.set(Calendar.HOUR_OF_DAY, hour);
        instance.set(Calendar.MINUTE, minute);
        instance.set(Calendar.SECOND, second);
        instance.set(Calendar.MILLISECOND, millisecond);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    // Each set bit of mask resets the matching time part to zero
    public static java.util.Date createDate$default(int year, int month, int day, int hour, int minute, int second, int millisecond, int mask, Object obj) {
        // Bits 1, 2 and 4 belong to year, month and day, which have no default, and are ignored. A
        // mask of 120 (8+16+32+64) gives midnight of the given day, while 24 zeroes only hour and
        // minute.
        if ((mask & 8) != 0) {
            hour = 0;
        }
        if ((mask & 16) != 0) {
            minute = 0;
        }
        if ((mask & 32) != 0) {
            second = 0;
        }
        if ((mask & 64) != 0) {
            millisecond = 0;
        }
        return createDate(year, month, day, hour, minute, second, millisecond);
    }

    public static final boolean isToday(java.util.Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        java.util.Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return isSameYear(date, time);
    }

    /**
     * Only day-of-month numbers are compared, so the 5th of any two months matches.
     */
    public static final boolean isSameDayOfMonth(java.util.Date date, java.util.Date otherDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "otherDate");
        return toCalendar(date).get(Calendar.DAY_OF_MONTH) == toCalendar(otherDate).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * DAY_OF_YEAR alone repeats every year, so the year must match too; the && skips the year
     * check when the days already differ.
     */
    public static final boolean isSameDay(java.util.Date date, java.util.Date otherDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "otherDate");
        return toCalendar(date).get(Calendar.DAY_OF_YEAR) == toCalendar(otherDate).get(Calendar.DAY_OF_YEAR) && isSameYear(date, otherDate);
    }

    /**
     * Only the month field is compared; the year is not.
     */
    public static final boolean isSameMonth(java.util.Date date, java.util.Date otherDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "otherDate");
        return toCalendar(date).get(Calendar.MONTH) == toCalendar(otherDate).get(Calendar.MONTH);
    }

    public static final boolean isSameYear(java.util.Date date, java.util.Date otherDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "otherDate");
        return toCalendar(date).get(Calendar.YEAR) == toCalendar(otherDate).get(Calendar.YEAR);
    }

    /**
     * True for any time between midnight and the end of the current day.
     */
    public static final boolean isTodayRelative(java.util.Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        java.util.Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return isSameDay(date, time);
    }

    /**
     * Adds one day to now and checks the date falls on that day; the time of day of either does
     * not matter.
     */
    public static final boolean isTomorrow(java.util.Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        java.util.Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        java.util.Date addDays = addDays(time, 1);
        return isSameDay(date, addDays);
    }

    /**
     * Keeps the month and time of day. The lenient calendar turns 0 into the last day of the
     * previous month, and 31 in a 30-day month into the 1st of the next.
     */
    public static final java.util.Date withDayOfMonth(java.util.Date date, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * HOUR_OF_DAY is set after AM_PM and so decides the hour; the result is 23:59:59.000 of the
     * same day.
     */
    public static final java.util.Date endOfDay(java.util.Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.AM_PM, 0);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 0);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Built fresh on every call in the default time zone and locale, so callers may change it
     * without affecting the date.
     */
    public static final Calendar toCalendar(java.util.Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        instance.setTime(date);
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    /**
     * Locale.US makes month and day names English and digits ASCII whatever the device language. A
     * new SimpleDateFormat per call means no formatter is shared between threads, and an invalid
     * pattern throws IllegalArgumentException.
     */
    public static final String formatWithPattern(java.util.Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        String format = new SimpleDateFormat(pattern, Locale.US).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Only bit 1, the pattern, is read; when set, the passed pattern is replaced even if not null.
     */
    public static String formatWithPattern$default(java.util.Date date, String pattern, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pattern = "dd.MM.yyyy";
        }
        return formatWithPattern(date, pattern);
    }

    /**
     * A time from today at 14:05 prints as 14:05, while other days get the date in front as
     * dd.MM.yyyy. Unlike formatWithPattern, this uses the device locale.
     */
    public static final String formatDateTime(java.util.Date date) {
        String str;
        Intrinsics.checkNotNullParameter(date, "<this>");
        if (isTodayRelative(date)) {
            str = "HH:mm";
        } else {
            str = "dd.MM.yyyy HH:mm";
        }
        String format = new SimpleDateFormat(str, Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Uses the device locale, so MMMM gives the full month name in the device language.
     */
    public static final String formatDate(java.util.Date date) {
        String str;
        Intrinsics.checkNotNullParameter(date, "<this>");
        if (isToday(date)) {
            str = "dd MMMM";
        } else {
            str = "dd MMMM yyyy";
        }
        String format = new SimpleDateFormat(str, Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * The calendar is passed to BaseFieldController.clearTimeFields, and the instant is read back
     * from it afterwards.
     */
    public static final java.util.Date clearTime(java.util.Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        Intrinsics.checkNotNull(instance);
        BaseFieldController.clearTimeFields(instance);
        java.util.Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Midnight at the start of the date's day (clearTime under the name date filters use).
     */
    public static final java.util.Date atStartOfDay(java.util.Date date) {
        return clearTime(date);
    }

    /**
     * The time of a chat message (see formatDateTime).
     */
    public static final String date(java.util.Date date) {
        return formatDateTime(date);
    }

    public static final String format(java.util.Date date, String pattern) {
        return formatWithPattern(date, pattern);
    }

    /**
     * Formats with Locale.US through formatWithPattern, using the same pattern the mask defaults
     * supply.
     */
    public static final String format(java.util.Date date) {
        return formatWithPattern(date, "dd.MM.yyyy");
    }

    public static String format$default(java.util.Date date, String pattern, int mask, Object obj) {
        return formatWithPattern$default(date, pattern, mask, obj);
    }

    /**
     * This, format$default and the four-argument format and formatDate only forward to
     * formatWithPattern$default, so bit 1 selects dd.MM.yyyy.
     */
    public static String toDateString(java.util.Date date, String pattern, int mask, Object obj) {
        return formatWithPattern$default(date, pattern, mask, obj);
    }

    /**
     * formatDate and format with a pattern argument, in the form Kotlin callers compile their
     * default argument to: mask bit 1 means the pattern was left out, so dd.MM.yyyy is used.
     */
    public static String formatDate(java.util.Date date, String pattern, int mask, Object obj) {
        return formatWithPattern$default(date, pattern, mask, obj);
    }

    public static String format(java.util.Date date, String pattern, int mask, Object obj) {
        return formatWithPattern$default(date, pattern, mask, obj);
    }

    public static final java.util.Date toEndOfDay(java.util.Date date) {
        return endOfDay(date);
    }

    /**
     * truncateToDay and normalize are further names for clearTime, and toEndOfDay is one for
     * endOfDay.
     */
    public static final java.util.Date truncateToDay(java.util.Date date) {
        return clearTime(date);
    }

    public static final java.util.Date normalize(java.util.Date date) {
        return clearTime(date);
    }

    /**
     * Compares the year with that of the current moment from new Date().
     */
    public static final boolean isCurrentYear(java.util.Date date) {
        return isSameYear(date, new java.util.Date());
    }

    /**
     * An amount as money text without currency ("1 234,50").
     */
    public static final String formatAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        return money.MoneyFormatter.formatRate(amount, 2);
    }
}
