package app.api.bindings;

import app.cache.Clearable;
import app.cache.RequestExecutor;

/**
 * Raw executor: execute takes the request as Object and the implementation casts it. Results are
 * kept in memory; clear() drops them.
 */
public interface ListGateway extends Clearable, RequestExecutor {
}
