/*
 * Dagger factory that builds ApiIdRepository instances from a BankApi provider.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiFactory4Factory implements Factory<ApiIdRepository> {
    private final Provider<BankApi> apiProvider;

    public ApiFactory4Factory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiFactory4Factory create(Provider<BankApi> provider) {
        return new ApiFactory4Factory(provider);
    }

    public static ApiIdRepository newInstance(BankApi bankApi) {
        // Lets a caller that already holds an API build the repository directly.
        return new ApiIdRepository(bankApi);
    }

    @Override
    public ApiIdRepository get() {
        // Every call asks the provider again and returns a new repository.
        return newInstance(this.apiProvider.get());
    }
}
