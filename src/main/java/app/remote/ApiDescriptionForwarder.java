package app.remote;

import api.BankApi;
import api.payload.ObdeDexRequest;
import api.response.CardDto;
import app.api.bindings.ObdeDexBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Looks up a corporate card by the card number from the request. Only that field reaches
 * getObdeDex.
 */
public final class ApiDescriptionForwarder implements ObdeDexBinding {
    private final BankApi api;

    public ApiDescriptionForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ObdeDexBinding
    public Single<CardDto> forwardDescription(ObdeDexRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getObdeDex(request.getCardNumber());
    }
}
