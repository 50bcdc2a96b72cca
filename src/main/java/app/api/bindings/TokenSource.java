package app.api.bindings;

import api.payload.TokenRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchToken asks the bank for String with a TokenRequest.
 */
public interface TokenSource {
    Single<String> fetchToken(TokenRequest request);
}
