/*
 * Dagger factory for ListHandler. Each get call resolves a BankApi from the provider and builds a
 * new handler through newInstance, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListHandlerFactory implements Factory<ListHandler> {

    private final Provider<BankApi> provider;

    public ListHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public ListHandler get() {
        return newInstance(provider.get());
    }

    public static ListHandlerFactory create(Provider<BankApi> provider) {
        return new ListHandlerFactory(provider);
    }

    public static ListHandler newInstance(BankApi api) {
        return new ListHandler(api);
    }
}
