package app.remote;

import api.BankApi;

import bindings.DocsFilterRepository;

import payload.FilterDocsRequest;

import qt.o_2;

import api.response.DocsFilterResult;

import ws.z_2;

public final class ApiObjectRepository implements DocsFilterRepository {
    private final BankApi api;

    public ApiObjectRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Document id and filter are forwarded unchanged in that order, and the DocsFilterResult is
     * returned as the API gives it.
     */
    @Override
    public z_2<DocsFilterResult> fetch(FilterDocsRequest request) {
        o_2.f(request, "request");
        return this.api.filterDocs(request.getDocId(), request.getFilter());
    }
}
