/*
 * Dagger factory for ApiRequestRepository3; it stores a BankApi provider and builds repositories
 * from it.
 */
package app.remote;

import api.BankApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiRequestRepository3Factory implements Factory<ApiRequestRepository3> {
    private final Provider<BankApi> apiProvider;

    public ApiRequestRepository3Factory(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ApiRequestRepository3Factory create(Provider<BankApi> provider) {
        return new ApiRequestRepository3Factory(provider);
    }

    /**
     * Builds a repository from an existing API without using the provider.
     */
    public static ApiRequestRepository3 newInstance(BankApi bankApi) {
        return new ApiRequestRepository3(bankApi);
    }

    @Override
    public ApiRequestRepository3 get() {
        // The provider is asked on every call, so each get() returns a new repository.
        return newInstance(this.apiProvider.get());
    }
}
