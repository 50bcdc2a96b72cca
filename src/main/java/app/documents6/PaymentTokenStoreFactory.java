/*
 * Dagger factory that builds a new ClientInfoLoader around the ServiceGroup21 taken from its
 * provider on every get call and caches nothing itself. createStore does the same for callers that
 * already hold the dependency, and create wraps a provider in a factory.
 */
package app.documents6;

import app.component.ServiceGroup21;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentTokenStoreFactory implements Factory<ClientInfoLoader> {
    private final Provider<ServiceGroup21> storage;

    public PaymentTokenStoreFactory(Provider<ServiceGroup21> storage) {
        this.storage = storage;
    }

    @Override
    public ClientInfoLoader get() {
        return createStore(this.storage.get());
    }

    public static PaymentTokenStoreFactory create(Provider<ServiceGroup21> storage) {
        return new PaymentTokenStoreFactory(storage);
    }

    public static ClientInfoLoader createStore(ServiceGroup21 storage) {
        return new ClientInfoLoader(storage);
    }
}
