package app.api.bindings;

import app.cache.RequestExecutor;

/**
 * One counterparty indicator call: the check of an INN or the company name behind it.
 */
public interface IndicatorBinding<Request, Result> extends RequestExecutor<Request, Result> {
    default Result send(Request request) {
        return execute(request);
    }

    default Result request(Request request) {
        return execute(request);
    }
}
