package app.api.bindings;

import app.cache.Clearable;

/**
 * Results are kept in memory; clear() drops them.
 */
public interface MapSource extends Clearable {
}
