/*
 * Requests a NewKey from BankApi.getNewKey using the request's key id and returns that Single
 * unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.ProfileRequest;
import api.response.NewKey;
import app.api.bindings.NewKeySource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ProfileFetcher implements NewKeySource {
    private final BankApi api;

    public ProfileFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.NewKeySource
    public Single<NewKey> fetchProfile(ProfileRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // No other request field is read, and the result is neither transformed nor cached here.
        return this.api.getNewKey(request.getKeyId());
    }
}
