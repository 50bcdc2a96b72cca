/*
 * Dagger factory that builds ProfileFetcher instances from the BankApi its Provider supplies.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFetcherFactory implements Factory<ProfileFetcher> {
    private final Provider<BankApi> provider;

    public ProfileFetcherFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ProfileFetcherFactory create(Provider<BankApi> provider) {
        return new ProfileFetcherFactory(provider);
    }

    public static ProfileFetcher newInstance(BankApi bankApi) {
        return new ProfileFetcher(bankApi);
    }

    @Override
    public ProfileFetcher get() {
        // Each get() pulls a BankApi from the provider and wraps it in a new ProfileFetcher.
        return newInstance(this.provider.get());
    }
}
