/*
 * Loads the mobile client list by turning the request's token into a bearer credential string and
 * passing it to MobileClientsApi.getClients.
 */
package app.remote;

import api.MobileClientsApi;
import api.payload.BearerTokenRequest;
import api.response.MobileClient;
import app.api.bindings.BearerClientsSource;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class BearerAuthFetcher implements BearerClientsSource {
    private final MobileClientsApi api;

    public BearerAuthFetcher(MobileClientsApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.BearerClientsSource
    public Single<List<MobileClient>> fetchWithBearer(BearerTokenRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The space after "Bearer" separates the scheme from the token, so a token "abc" becomes
        // "Bearer abc".
        return this.api.getClients("Bearer " + request.getToken());
    }
}
