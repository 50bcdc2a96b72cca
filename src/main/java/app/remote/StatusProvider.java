/*
 * Dagger factory that builds a ConfigService from a BankApi provider, with the static create and
 * newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusProvider implements Factory<ConfigService> {
    private final Provider<BankApi> apiProvider;

    public StatusProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static StatusProvider create(Provider<BankApi> provider) {
        return new StatusProvider(provider);
    }

    public static ConfigService newInstance(BankApi bankApi) {
        return new ConfigService(bankApi);
    }

    @Override
    public ConfigService get() {
        // The api is read from the provider on every call, so each get gives a new ConfigService.
        return newInstance(this.apiProvider.get());
    }
}
