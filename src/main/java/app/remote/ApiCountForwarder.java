/*
 * Serves the indicator binding by passing only the request's indicator id to BankApi
 * checkIndicator and returning its Single of IndicatorCheck unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.GetIndicatorCheckRequest;
import api.response.IndicatorCheck;
import app.api.bindings.IndicatorBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiCountForwarder implements IndicatorBinding<GetIndicatorCheckRequest, Single<IndicatorCheck>> {
    private final BankApi api;

    public ApiCountForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.IndicatorBinding
    public Single<IndicatorCheck> execute(GetIndicatorCheckRequest request) {
        // The check throws at call time, before any Single exists, so a null request never reaches
        // the returned stream as an error signal.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.checkIndicator(request.getIndicatorId());
    }
}
