package app.api.bindings;

import api.payload.TokenRequest;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchToken registers the push token (TokenRequest) with the bank's push service; the answer is
 * the push password the receiver reads (TokenResult).
 */
public interface PushTokenSource {
    Single<String> fetchToken(TokenRequest request);
}
