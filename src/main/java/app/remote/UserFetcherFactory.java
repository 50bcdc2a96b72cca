/*
 * Dagger factory that builds UserFetcher instances from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserFetcherFactory implements Factory<UserFetcher> {
    private final Provider<BankApi> provider;

    public UserFetcherFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static UserFetcherFactory create(Provider<BankApi> provider) {
        return new UserFetcherFactory(provider);
    }

    public static UserFetcher newInstance(BankApi bankApi) {
        return new UserFetcher(bankApi);
    }

    @Override
    public UserFetcher get() {
        // Every call resolves the provider and creates a new UserFetcher.
        return newInstance(this.provider.get());
    }
}
