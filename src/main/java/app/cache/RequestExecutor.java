package app.cache;

/**
 * Single-call contract that maps one request to one result of the implementor's chosen type.
 * The callers name the one call in several ways (b, fetch, query, request, call); each of
 * those is execute under the name its caller uses.
 */
public interface RequestExecutor<Request, Future> {
    Future execute(Request request);

    default Future b(Request request) {
        return execute(request);
    }

    default Future fetch(Request request) {
        return execute(request);
    }

    default Future query(Request request) {
        return execute(request);
    }

    default Future request(Request request) {
        return execute(request);
    }

    default Future call(Request request) {
        return execute(request);
    }
}
