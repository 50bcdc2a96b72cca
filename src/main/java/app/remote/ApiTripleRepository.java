package app.remote;

import api.BankApi;

import bindings.StatementRepository;

import payload.StatementRequest;

import qt.o_2;

import api.response.StatementPage;

import ws.z_2;

public final class ApiTripleRepository implements StatementRepository {
    private final BankApi api;

    public ApiTripleRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * From, to and filter are passed in that order, with no conversion here.
     */
    @Override
    public z_2<StatementPage> fetch(StatementRequest request) {
        o_2.f(request, "request");
        return this.api.filterStatement(request.getFrom(), request.getTo(), request.getFilter());
    }
}
