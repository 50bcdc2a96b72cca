package network;

import app.cache.RequestExecutor;

/**
 * Runs an API request; execute may answer from the cache, executeNoCache always asks the server
 * (and refreshes the cache).
 */
public interface ApiExecutor<Request, Future> extends RequestExecutor<Request, Future> {
    Future executeNoCache(Request request);
}
