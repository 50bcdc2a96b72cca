package util;

import java.util.Date;

/**
 * Date arithmetic.
 */
public final class DateExtensions {

    private DateExtensions() {
    }

    /**
     * The date moved by days calendar days (negative goes back), keeping the time of day.
     */
    public static final Date addDays(Date date, int days) {
        return app.util.DateUtils.addDays(date, days);
    }
}
