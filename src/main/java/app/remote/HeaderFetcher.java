/*
 * Fetches expiration times for the request's channel ids through
 * BankApi.getRequestExpirationTimes, returning the resulting string-to-string map as delivered.
 */
package app.remote;

import api.BankApi;
import api.payload.EmailConfirmExpirationTimeRequest;
import app.api.bindings.ExpirationTimesSource;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class HeaderFetcher implements ExpirationTimesSource {
    private final BankApi api;

    public HeaderFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ExpirationTimesSource
    public Single<Map<String, String>> fetchHeaders(EmailConfirmExpirationTimeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The map is neither transformed nor cached here, and its keys and values are not
        // interpreted by this class.
        return this.api.getRequestExpirationTimes(request.getChannelIds());
    }
}
