package app.api.bindings;

import app.cache.Clearable;
import app.cache.RequestExecutor;

/**
 * The client organisations of the user in short form, kept in memory once loaded. The request is
 * raw: the list request classes carry nothing.
 */
public interface ClientShortInfoDs extends Clearable, RequestExecutor {
}
