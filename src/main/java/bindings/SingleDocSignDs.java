package bindings;

import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import payload.SignDocRequest;

/**
 * fetch asks the bank for Integer with a SignDocRequest.
 */
public interface SingleDocSignDs extends RequestExecutor<SignDocRequest, Single<Integer>> {
    Single<Integer> fetch(SignDocRequest request);

    @Override
    default Single<Integer> execute(SignDocRequest request) {
        return fetch(request);
    }
}
