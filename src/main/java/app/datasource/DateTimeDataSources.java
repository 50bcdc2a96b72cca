package app.datasource;

import bindings.CacheablePreviousWorkDayDs;
import bindings.DateTimeDs;
import bindings.DateTimeMillisDs;
import component.DateTimeDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three date and time sources that are fixed at construction.
 */
public final class DateTimeDataSources implements DateTimeDsComponent {
    private final DateTimeDs dateTimeDs;
    private final DateTimeMillisDs dateTimeMillisDs;
    private final CacheablePreviousWorkDayDs cacheablePreviousWorkDayDs;
    
    public DateTimeDataSources(final DateTimeDs dateTimeDs, final DateTimeMillisDs dateTimeMillisDs, final CacheablePreviousWorkDayDs cacheablePreviousWorkDayDs) {
        Intrinsics.checkNotNullParameter(dateTimeDs, "dateTimeDs");
        Intrinsics.checkNotNullParameter(dateTimeMillisDs, "dateTimeMillisDs");
        Intrinsics.checkNotNullParameter(cacheablePreviousWorkDayDs, "cacheablePreviousWorkDayDs");
        this.dateTimeDs = dateTimeDs;
        this.dateTimeMillisDs = dateTimeMillisDs;
        this.cacheablePreviousWorkDayDs = cacheablePreviousWorkDayDs;
    }
    
    @Override
    public DateTimeDs getDateTimeDs() {
        return this.dateTimeDs;
    }
    
    @Override
    public CacheablePreviousWorkDayDs getCacheablePreviousWorkDayDs() {
        return this.cacheablePreviousWorkDayDs;
    }
    
    public DateTimeMillisDs getDateTimeMillisDs() {
        return this.dateTimeMillisDs;
    }

    /**
     * The server time source, under the name the security settings repository uses.
     */
    public DateTimeDs getDateProvider() {
        return this.dateTimeDs;
    }

    /**
     * The server clock in milliseconds, under the name the document timer uses.
     */
    public DateTimeMillisDs serverTimeLoader() {
        return this.dateTimeMillisDs;
    }

    /**
     * The server time source, under the name the document repository uses.
     */
    public DateTimeDs getDateTimeProvider() {
        return this.dateTimeDs;
    }
}
