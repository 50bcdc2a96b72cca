package app.component;

import bindings.CacheablePreviousWorkDayDs;
import bindings.DateTimeDs;

/**
 * The server's date and time as the signing and employee use cases see them.
 */
public interface DateTimeRepository {
    DateTimeDs getDateTimeDs();

    DateTimeDs getDateTimeGateway();

    DateTimeDs getSource();

    CacheablePreviousWorkDayDs getDateTimeApi();
}
