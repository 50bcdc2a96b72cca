/*
 * Lets a Dagger component obtain DateTimeDataSources. create and the constructor keep three
 * providers, and get draws one value from each in parameter order. It passes them to newInstance,
 * which calls the constructor where nulls are rejected.
 */
package app.datasource;

import bindings.CacheablePreviousWorkDayDs;
import bindings.DateTimeDs;
import bindings.DateTimeMillisDs;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DateTimeDataSources from three providers held as Provider and keeps no built instance
 * between calls.
 */
public final class DateTimeDataSourcesFactory implements Factory<DateTimeDataSources>
{
  private final Provider<DateTimeDs> dateTimeDsProvider;
  
  private final Provider<DateTimeMillisDs> dateTimeMillisDsProvider;
  
  private final Provider<CacheablePreviousWorkDayDs> cacheablePreviousWorkDayDsProvider;
  
  /**
   * Stores the providers unchecked, so a null provider surfaces as a NullPointerException inside
   * get.
   */
  public DateTimeDataSourcesFactory(Provider<DateTimeDs> dateTimeDsProvider, Provider<DateTimeMillisDs> dateTimeMillisDsProvider, Provider<CacheablePreviousWorkDayDs> cacheablePreviousWorkDayDsProvider)
  {
    this.dateTimeDsProvider = dateTimeDsProvider;
    this.dateTimeMillisDsProvider = dateTimeMillisDsProvider;
    this.cacheablePreviousWorkDayDsProvider = cacheablePreviousWorkDayDsProvider;
  }
  
  public static DateTimeDataSourcesFactory create(Provider<DateTimeDs> dateTimeDsProvider, Provider<DateTimeMillisDs> dateTimeMillisDsProvider, Provider<CacheablePreviousWorkDayDs> cacheablePreviousWorkDayDsProvider)
  {
    return new DateTimeDataSourcesFactory(dateTimeDsProvider, dateTimeMillisDsProvider, cacheablePreviousWorkDayDsProvider);
  }
  
  /**
   * Can be called directly with ready objects to skip the providers, and the null checks still run
   * in the DateTimeDataSources constructor.
   */
  public static DateTimeDataSources newInstance(DateTimeDs dateTimeDs, DateTimeMillisDs dateTimeMillisDs, CacheablePreviousWorkDayDs cacheablePreviousWorkDayDs)
  {
    return new DateTimeDataSources(dateTimeDs, dateTimeMillisDs, cacheablePreviousWorkDayDs);
  }
  
  @Override
  public DateTimeDataSources get()
  {
    // A throw from an earlier provider stops the later ones from being called, and no instance is
    // returned.
    return newInstance(this.dateTimeDsProvider.get(), this.dateTimeMillisDsProvider.get(), this.cacheablePreviousWorkDayDsProvider.get());
  }
}
