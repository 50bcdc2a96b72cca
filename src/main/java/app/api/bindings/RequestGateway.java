package app.api.bindings;

import app.cache.RequestExecutor;
import app.cache.RequestSender;

/**
 * Raw request gateway: execute and send both take any request; the implementation casts it.
 */
public interface RequestGateway extends RequestExecutor, RequestSender {
}
