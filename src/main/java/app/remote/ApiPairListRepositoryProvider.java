/*
 * Dagger factory for ApiPairListRepository. It wraps a BankApi provider, and the static
 * newInstance builds a repository from an api already available to the caller.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiPairListRepositoryProvider implements Factory<ApiPairListRepository> {
    private final Provider<BankApi> api;

    public ApiPairListRepositoryProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiPairListRepositoryProvider create(Provider<BankApi> provider) {
        return new ApiPairListRepositoryProvider(provider);
    }

    public static ApiPairListRepository newInstance(BankApi bankApi) {
        return new ApiPairListRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiPairListRepository get() {
        // The BankApi is fetched from the provider on each call, and each call returns a separate
        // ApiPairListRepository instance.
        return newInstance(this.api.get());
    }
}
