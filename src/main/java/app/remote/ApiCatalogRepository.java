package app.remote;

import api.BankApi;

import bindings.ActionCountRepository;

import api.payload.BlankRequest;

import qt.o_2;

import api.response.ActionCount;

import ws.z_2;

public final class ApiCatalogRepository implements ActionCountRepository {
    private final BankApi api;

    public ApiCatalogRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * The request is only checked. getActionRequiredCount takes no arguments, so every request
     * produces the same call.
     */
    @Override
    public z_2<ActionCount> fetch(BlankRequest request) {
        o_2.f(request, "request");
        return this.api.getActionRequiredCount();
    }
}
