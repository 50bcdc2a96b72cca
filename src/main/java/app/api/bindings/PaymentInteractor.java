/*
 * Loads the client organisations for a token. Callers holding a ClientsByTokenRequest go through
 * execute, which rebuilds it as a BearerTokenRequest for fetchWithBearer.
 */
package app.api.bindings;

import api.payload.BearerTokenRequest;
import api.payload.ClientsByTokenRequest;
import api.response.MobileClient;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * The client organisations an access token opens, in short form.
 */
public interface PaymentInteractor {
    Single<List<MobileClient>> fetchWithBearer(BearerTokenRequest request);

    /**
     * Only getToken is read from the incoming request, so nothing else on it reaches the bank.
     */
    default Single<List<MobileClient>> execute(ClientsByTokenRequest request) {
        return fetchWithBearer(new BearerTokenRequest(request.getToken()));
    }
}
