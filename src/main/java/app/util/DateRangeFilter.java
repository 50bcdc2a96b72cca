package app.util;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Whether a date lies in [from, to], both ends included; from counts from the start of its day (a
 * preset anchored on the server's date-time, such as "today", keeps that day's dates, which are
 * parsed without a time). A null end leaves that side open; a null date never matches a range with a
 * bound.
 */
public final class DateRangeFilter extends Lambda<Boolean> implements Function1<Date, Boolean> {
    private final Date from;
    private final Date to;

    public DateRangeFilter(Date from, Date to) {
        super(1);
        this.from = from;
        this.to = to;
    }

    /**
     * The upper end given as the lists show dates (dd.MM.yyyy, as DateUtils.format writes them);
     * text that is no such date leaves that side open.
     */
    public DateRangeFilter(Date from, String to) {
        this(from, parse(to));
    }

    /**
     * A date as the lists show it (dd.MM.yyyy); text that is no such date counts as no date.
     */
    public final boolean matches(String date) {
        return matches(parse(date));
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault());
        format.setLenient(false);
        return format.parse(text, new java.text.ParsePosition(0));
    }

    public final boolean matches(Date date) {
        if (this.from == null && this.to == null) {
            return true;
        }
        if (date == null) {
            return false;
        }
        if (this.from != null && date.before(DateUtils.atStartOfDay(this.from))) {
            return false;
        }
        return this.to == null || !date.after(this.to);
    }

    @Override
    public Boolean invoke(Date date) {
        return Boolean.valueOf(matches(date));
    }
}
