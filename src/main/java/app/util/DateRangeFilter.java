package app.util;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Whether a date lies in [from, to], both ends included. A null end leaves that side open; a null
 * date never matches a range with a bound.
 */
public final class DateRangeFilter extends Lambda<Boolean> implements Function1<Date, Boolean> {
    private final Date from;
    private final Date to;

    public DateRangeFilter(Date from, Date to) {
        super(1);
        this.from = from;
        this.to = to;
    }

    public final boolean matches(Date date) {
        if (this.from == null && this.to == null) {
            return true;
        }
        if (date == null) {
            return false;
        }
        if (this.from != null && date.before(this.from)) {
            return false;
        }
        return this.to == null || !date.after(this.to);
    }

    @Override
    public Boolean invoke(Date date) {
        return Boolean.valueOf(matches(date));
    }
}
