/*
 * Creates an account for a contractor through BankApi and wraps the reply in an AccountId. The
 * contractor id and account data come from the request. The API answers with a plain string, which
 * StringToModelMapper turns into an AccountId; for a reply s the result is new AccountId(s).
 */
package app.remote;

import api.BankApi;

import bindings.CreateContractorAccountRepository;

import payload.CreateContractorAccountRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import response.AccountId;

import io.reactivex.rxjava3.core.Single;

public final class ApiMapRepository implements CreateContractorAccountRepository {
    private final BankApi api;

    public ApiMapRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Bridges the mapper Function1 to the map callback and casts its result to AccountId.
     */
    private static final AccountId fetch$mapResult(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (AccountId) tmp0.invoke(obj);
    }

    @Override
    public Single<AccountId> fetch(CreateContractorAccountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single<String> createContractorAccount = this.api.createContractorAccount(request.getContractorId(), request.getData());
        final Function1 function1 = StringToModelMapper.INSTANCE;
        // The map runs only on success; an API failure reaches the subscriber unchanged, with no
        // AccountId built.
        Single<AccountId> mapped = createContractorAccount.map(obj -> fetch$mapResult(function1, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
