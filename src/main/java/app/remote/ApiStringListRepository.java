/*
 * Reads the server date as a string from BankApi for the id carried by the request; this is the
 * ServerDateRepository fetch operation, and the API's Single is returned unchanged.
 */
package app.remote;

import api.BankApi;

import bindings.ServerDateRepository;

import payload.ServerDateRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class ApiStringListRepository implements ServerDateRepository {
    private final BankApi api;

    public ApiStringListRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<String> fetch(ServerDateRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getServerDate(request.getId());
    }
}
