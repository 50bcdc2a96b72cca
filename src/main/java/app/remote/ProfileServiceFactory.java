/*
 * Dagger factory for StatusSource. get resolves a BankApi from the provider each time and passes
 * it to newInstance, which constructs a new StatusSource, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileServiceFactory implements Factory<StatusSource> {

    private final Provider<BankApi> provider;

    public ProfileServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public StatusSource get() {
        return newInstance(provider.get());
    }

    public static ProfileServiceFactory create(Provider<BankApi> provider) {
        return new ProfileServiceFactory(provider);
    }

    public static StatusSource newInstance(BankApi api) {
        return new StatusSource(api);
    }
}
