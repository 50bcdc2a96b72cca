package app.cache;

/**
 * Single-call contract that maps one request to one result of the implementor's chosen type.
 */
public interface RequestExecutor<Request, Future> {
    Future execute(Request request);
}
