/*
 * Sends the request's doc type and doc id to BankApi.confirmCase and returns the String it emits.
 */
package app.remote;

import api.BankApi;
import payload.ValidateConfirmationRequest;
import app.api.bindings.TokenSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TokenFetcher implements TokenSource {
    private final BankApi api;

    public TokenFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.TokenSource
    public Single<String> fetchToken(ValidateConfirmationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The result string is passed through as is; this class neither parses nor stores it.
        return this.api.confirmCase(request.getDocType(), request.getDocId());
    }
}
