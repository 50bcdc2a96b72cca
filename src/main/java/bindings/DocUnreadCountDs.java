package bindings;

import api.payload.EmptyBodyRequest;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Number of unread documents.
 */
public interface DocUnreadCountDs extends RequestExecutor<EmptyBodyRequest, Single<Integer>> {
}
