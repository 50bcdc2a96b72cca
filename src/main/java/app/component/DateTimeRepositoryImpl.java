/*
 * Answers two interfaces from one date and time component. Four getters under different names
 * forward to the component's single date-time getter, so a use case gets the same source whichever
 * name it calls. Only getDateTimeApi differs; it returns the cacheable previous work day source.
 */
package app.component;

import bindings.CacheablePreviousWorkDayDs;
import bindings.DateTimeDs;
import component.DateTimeDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The date and time repositories over the date and time data sources.
 */
public final class DateTimeRepositoryImpl implements DateTimeRepository, ServiceGroup30 {
    /**
     * Queried on every getter call; nothing is cached here.
     */
    private final DateTimeDsComponent dataSources;

    public DateTimeRepositoryImpl(DateTimeDsComponent dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public DateTimeDs getDateTimeDs() {
        return this.dataSources.getDateTimeDs();
    }

    @Override
    public DateTimeDs getDateTimeGateway() {
        return this.dataSources.getDateTimeDs();
    }

    @Override
    public DateTimeDs getSource() {
        return this.dataSources.getDateTimeDs();
    }

    @Override
    public DateTimeDs getProvider1() {
        return this.dataSources.getDateTimeDs();
    }

    @Override
    public CacheablePreviousWorkDayDs getDateTimeApi() {
        return this.dataSources.getCacheablePreviousWorkDayDs();
    }
}
