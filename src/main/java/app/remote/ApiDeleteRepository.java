package app.remote;

import api.BankApi;

import bindings.ContractorRemoveRepository;

import qt.o_2;

import response.ContractorRemoveRequest;

import ws.b_2;

public final class ApiDeleteRepository implements ContractorRemoveRepository {
    private final BankApi api;

    public ApiDeleteRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Only the contractor id is sent. Removing the contractor needs no other field of the request.
     */
    @Override
    public b_2 fetch(ContractorRemoveRequest request) {
        o_2.f(request, "request");
        return this.api.removeContractor(request.getContractorId());
    }
}
