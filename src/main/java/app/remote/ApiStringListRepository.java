package app.remote;

import api.BankApi;

import bindings.ServerDateRepository;

import payload.ServerDateRequest;

import qt.o_2;

import ws.z_2;

public final class ApiStringListRepository implements ServerDateRepository {
    private final BankApi api;

    public ApiStringListRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Only the request id is sent. The server date comes back as a raw String, not parsed here.
     */
    @Override
    public z_2<String> fetch(ServerDateRequest request) {
        o_2.f(request, "request");
        return this.api.getServerDate(request.getId());
    }
}
