package component;

import bindings.CacheablePreviousWorkDayDs;
import bindings.DateTimeDs;

/**
 * The date and time data sources: the server's date and time, and the previous working day.
 */
public interface DateTimeDsComponent {
    DateTimeDs getDateTimeDs();

    CacheablePreviousWorkDayDs getCacheablePreviousWorkDayDs();
}
