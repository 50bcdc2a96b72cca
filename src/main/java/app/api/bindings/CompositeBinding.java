/*
 * Combines Clearable, RequestExecutor and RequestSender as raw types and adds no members of its
 * own.
 */
package app.api.bindings;

import app.cache.Clearable;
import app.cache.RequestExecutor;
import app.cache.RequestSender;

public interface CompositeBinding extends Clearable, RequestExecutor, RequestSender {
}
