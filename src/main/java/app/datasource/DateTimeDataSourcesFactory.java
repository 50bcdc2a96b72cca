package app.datasource;

import bindings.CacheablePreviousWorkDayDs;
import bindings.DateTimeDs;
import bindings.DateTimeMillisDs;

/**
 * Builds a DateTimeDataSources from three providers held as at.a_2 and keeps no built instance
 * between calls.
 */
public final class DateTimeDataSourcesFactory implements vs.d_2<DateTimeDataSources>
{
  private final at.a_2<DateTimeDs> dateTimeDsProvider;
  
  private final at.a_2<DateTimeMillisDs> dateTimeMillisDsProvider;
  
  private final at.a_2<CacheablePreviousWorkDayDs> cacheablePreviousWorkDayDsProvider;
  
  public DateTimeDataSourcesFactory(at.a_2<DateTimeDs> dateTimeDsProvider, at.a_2<DateTimeMillisDs> dateTimeMillisDsProvider, at.a_2<CacheablePreviousWorkDayDs> cacheablePreviousWorkDayDsProvider)
  {
    this.dateTimeDsProvider = dateTimeDsProvider;
    this.dateTimeMillisDsProvider = dateTimeMillisDsProvider;
    this.cacheablePreviousWorkDayDsProvider = cacheablePreviousWorkDayDsProvider;
  }
  
  public static DateTimeDataSourcesFactory create(at.a_2<DateTimeDs> dateTimeDsProvider, at.a_2<DateTimeMillisDs> dateTimeMillisDsProvider, at.a_2<CacheablePreviousWorkDayDs> cacheablePreviousWorkDayDsProvider)
  {
    return new DateTimeDataSourcesFactory(dateTimeDsProvider, dateTimeMillisDsProvider, cacheablePreviousWorkDayDsProvider);
  }
  
  /**
   * This is static, so callers that already hold the three sources can build the holder without
   * providers.
   */
  public static DateTimeDataSources newInstance(DateTimeDs dateTimeDs, DateTimeMillisDs dateTimeMillisDs, CacheablePreviousWorkDayDs cacheablePreviousWorkDayDs)
  {
    return new DateTimeDataSources(dateTimeDs, dateTimeMillisDs, cacheablePreviousWorkDayDs);
  }
  
  @Override
  public DateTimeDataSources get()
  {
    // The providers are asked left to right on every call, so each call yields a new holder. A
    // provider that throws stops the rest from being asked.
    return newInstance(this.dateTimeDsProvider.get(), this.dateTimeMillisDsProvider.get(), this.cacheablePreviousWorkDayDsProvider.get());
  }
}
