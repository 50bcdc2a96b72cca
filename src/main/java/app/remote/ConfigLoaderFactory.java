/*
 * Dagger factory for ConfigLoader. Each get() builds a fresh ConfigLoader from the BankApi that
 * the Provider supplies at that call. create wraps the Provider, and newInstance builds one
 * directly from a BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigLoaderFactory implements Factory<ConfigLoader> {
    private final Provider<BankApi> provider;

    public ConfigLoaderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ConfigLoaderFactory create(Provider<BankApi> provider) {
        return new ConfigLoaderFactory(provider);
    }

    public static ConfigLoader newInstance(BankApi bankApi) {
        return new ConfigLoader(bankApi);
    }

    @Override
    public ConfigLoader get() {
        return newInstance(this.provider.get());
    }
}
