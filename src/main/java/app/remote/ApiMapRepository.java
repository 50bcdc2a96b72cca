package app.remote;

import api.BankApi;

import bindings.CreateContractorAccountRepository;

import payload.CreateContractorAccountRequest;

import pt.l_2;

import qt.o_2;

import response.AccountId;

import ws.z_2;

public final class ApiMapRepository implements CreateContractorAccountRepository {
    private final BankApi api;

    public ApiMapRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    private static final AccountId fetch$mapResult(l_2 tmp0, Object obj) {
        o_2.f(tmp0, "$tmp0");
        o_2.f(obj, "p0");
        return (AccountId) tmp0.i(obj);
    }

    /**
     * The API returns the new account's id as a plain String. The shared StringToModelMapper
     * instance wraps it into an AccountId.
     */
    @Override
    public z_2<AccountId> fetch(CreateContractorAccountRequest request) {
        o_2.f(request, "request");
        // Contractor id comes first, then the account data.
        z_2<String> createContractorAccount = this.api.createContractorAccount(request.getContractorId(), request.getData());
        final l_2 function1 = StringToModelMapper.INSTANCE;
        z_2<AccountId> mapped = createContractorAccount.B(obj -> fetch$mapResult(function1, obj));
        o_2.e(mapped, "map(...)");
        return mapped;
    }
}
