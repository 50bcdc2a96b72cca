package app.api.bindings;

import app.cache.Clearable;
import app.cache.RequestExecutor;
import app.cache.RequestSender;

/**
 * Has the same supertypes as CompositeBinding, raw RequestExecutor included, so generics go
 * unchecked here too.
 */
public interface CompositeBindingAlt extends Clearable, RequestExecutor, RequestSender {
}
