package app.api.bindings;

import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import payload.ValidateConfirmationRequest;

/**
 * fetchToken asks the bank how one document is to be confirmed (its confirm case). As a
 * RequestExecutor, execute is fetchToken.
 */
public interface TokenSource extends RequestExecutor<ValidateConfirmationRequest, Single<String>> {
    Single<String> fetchToken(ValidateConfirmationRequest request);

    @Override
    default Single<String> execute(ValidateConfirmationRequest request) {
        return fetchToken(request);
    }
}
