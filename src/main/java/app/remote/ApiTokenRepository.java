package app.remote;

import api.BankApi;

import bindings.ContractorAccountRepository;

import api.payload.ContractorAccountRequest;

import qt.o_2;

import ws.b_2;

public final class ApiTokenRepository implements ContractorAccountRepository {
    private final BankApi api;

    public ApiTokenRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Removes one account of one contractor. Contractor id comes first, then account id, as
     * removeContractorAccount expects.
     */
    @Override
    public b_2 fetch(ContractorAccountRequest request) {
        o_2.f(request, "request");
        return this.api.removeContractorAccount(request.getContractorId(), request.getAccountId());
    }
}
