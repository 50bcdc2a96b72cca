package app.lanletia.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Day keys: a date as the number yyyyMMdd in the device's time zone, so two dates share a key
 * exactly when they fall on the same local day.
 */
public final class DayKeyFormatter {
    public static final DayKeyFormatter instance = new DayKeyFormatter();

    private DayKeyFormatter() {
    }

    /**
     * Today's day key.
     */
    public final int today() {
        return format(new Date());
    }

    public static int format(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) * 10000
                + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
