/*
 * Dagger factory that builds an ApiDeleteRepository around the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<ApiDeleteRepository> {
    private final Provider<BankApi> provider;

    public ApiServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ApiServiceFactory create(Provider<BankApi> provider) {
        return new ApiServiceFactory(provider);
    }

    public static ApiDeleteRepository newInstance(BankApi bankApi) {
        return new ApiDeleteRepository(bankApi);
    }

    @Override
    public ApiDeleteRepository get() {
        // Each call asks the provider for a BankApi and constructs a new ApiDeleteRepository, so
        // no instance is reused between calls here.
        return newInstance(this.provider.get());
    }
}
