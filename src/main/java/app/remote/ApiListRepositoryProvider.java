/*
 * Dagger factory for ApiListRepository2. It stores a BankApi provider, and newInstance constructs
 * the binding from a BankApi passed in directly.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiListRepositoryProvider implements Factory<ApiListRepository2> {
    private final Provider<BankApi> api;

    public ApiListRepositoryProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static ApiListRepositoryProvider create(Provider<BankApi> provider) {
        return new ApiListRepositoryProvider(provider);
    }

    public static ApiListRepository2 newInstance(BankApi bankApi) {
        return new ApiListRepository2(bankApi);
    }

    @Override // javax.inject.Provider
    public ApiListRepository2 get() {
        // A fresh ApiListRepository2 is built on every get(), using the BankApi the provider
        // yields at that call.
        return newInstance(this.api.get());
    }
}
