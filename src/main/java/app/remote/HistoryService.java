package app.remote;

import api.BankApi;
import api.payload.GetInvestmentRequest;
import api.response.Investment;

import app.api.bindings.InvestmentSource;

import qt.Intrinsics;

import ws.Single;

public final class HistoryService implements InvestmentSource {
    private final BankApi api;

    public HistoryService(BankApi bankApi) {
        Intrinsics.f(bankApi, "api");
        this.api = bankApi;
    }

    /**
     * Fetches one investment by id; nothing is mapped or cached between the API and the caller.
     */
    @Override
    public Single<Investment> execute(GetInvestmentRequest request) {
        Intrinsics.f(request, "request");
        return api.getInvestment(request.getInvestmentId());
    }
}
