package app.api.bindings;

/**
 * The previous work day source as ApiModule hands it out; CachedDataSource is the implementation.
 */
public interface RecordSource extends bindings.CacheablePreviousWorkDayDs {
}
