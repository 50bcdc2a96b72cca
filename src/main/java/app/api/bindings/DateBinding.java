package app.api.bindings;

/**
 * Implemented by CachedDataSource.
 */
public interface DateBinding extends RecordSource {
}
