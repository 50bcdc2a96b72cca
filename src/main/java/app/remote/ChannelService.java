/*
 * Loads one credit through BankApi by the request's credit id and returns the API's Single as is.
 * A null api or request throws NullPointerException before any call.
 */
package app.remote;

import api.BankApi;
import api.payload.GetCreditRequest;
import api.response.Credit;
import api.CreditSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ChannelService implements CreditSource {
    private final BankApi api;

    public ChannelService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Credit> execute(GetCreditRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getCredit(request.getCreditId());
    }
}
