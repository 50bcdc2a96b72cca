package datemath;

import java.util.Date;

/**
 * Date arithmetic.
 */
public final class DateMath {

    private DateMath() {
    }

    /**
     * The date moved by days calendar days (negative goes back), keeping the time of day.
     */
    public static final Date addDays(Date date, int days) {
        return app.util.DateUtils.addDays(date, days);
    }
}
