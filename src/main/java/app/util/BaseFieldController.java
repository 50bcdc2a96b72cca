package app.util;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calendar field helpers.
 */
public final class BaseFieldController {

    private BaseFieldController() {
    }

    /**
     * Sets the time of day to 00:00:00.000.
     */
    public static final void clearTimeFields(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
