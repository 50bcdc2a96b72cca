package app.remote;

import api.BankApi;
import api.payload.GetCreditRequest;
import api.response.Credit;
import app.api.bindings.CreditSource;

import qt.Intrinsics;

import ws.Single;

public final class ChannelService implements CreditSource {
    private final BankApi api;

    public ChannelService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Only the credit id is sent, and the API's Single is returned without mapping or caching.
     */
    @Override
    public Single<Credit> execute(GetCreditRequest request) {
        Intrinsics.f(request, "request");
        return api.getCredit(request.getCreditId());
    }
}
