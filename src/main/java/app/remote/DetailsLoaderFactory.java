/*
 * Dagger factory for DetailsLoader. get() creates a new DetailsLoader each time from the BankApi
 * the Provider currently returns, with nothing cached. create wraps the Provider, and newInstance
 * builds one from a given BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DetailsLoaderFactory implements Factory<DetailsLoader> {
    private final Provider<BankApi> provider;

    public DetailsLoaderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static DetailsLoaderFactory create(Provider<BankApi> provider) {
        return new DetailsLoaderFactory(provider);
    }

    public static DetailsLoader newInstance(BankApi bankApi) {
        return new DetailsLoader(bankApi);
    }

    @Override
    public DetailsLoader get() {
        return newInstance(this.provider.get());
    }
}
