/*
 * Loads one investment through BankApi by the request's investment id and returns the API's Single
 * unchanged. A null api or request throws NullPointerException before any call.
 */
package app.remote;

import api.BankApi;
import api.payload.GetInvestmentRequest;
import api.response.Investment;

import app.api.bindings.InvestmentSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class HistoryService implements InvestmentSource {
    private final BankApi api;

    public HistoryService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Investment> execute(GetInvestmentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getInvestment(request.getInvestmentId());
    }
}
