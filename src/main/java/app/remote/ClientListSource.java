package app.remote;

import api.BankApi;

import api.response.MobileClient;

import app.api.bindings.ClientShortInfoDs;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The client organisations of the user in short form (GET mobile/clients), loaded once and kept
 * until clear; the list requests carry nothing, so any request gets the same list.
 */
public final class ClientListSource implements ClientShortInfoDs {
    private final BankApi api;
    private volatile List<MobileClient> clients;

    public ClientListSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object execute(Object request) {
        List<MobileClient> loaded = this.clients;
        if (loaded != null) {
            return Single.just(loaded);
        }
        return this.api.getMobileClients().doOnSuccess(list -> this.clients = list);
    }

    @Override
    public void clear() {
        this.clients = null;
    }
}
