/*
 * Dagger factory for StatusHandler. Each get call resolves a BankApi from the provider and builds
 * a new handler through newInstance, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusHandlerFactory implements Factory<StatusHandler> {

    private final Provider<BankApi> provider;

    public StatusHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public StatusHandler get() {
        return newInstance(provider.get());
    }

    public static StatusHandlerFactory create(Provider<BankApi> provider) {
        return new StatusHandlerFactory(provider);
    }

    public static StatusHandler newInstance(BankApi api) {
        return new StatusHandler(api);
    }
}
