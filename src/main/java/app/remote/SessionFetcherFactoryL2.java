/*
 * Dagger factory that builds SessionFetcher instances around the BankApi from its Provider.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFetcherFactoryL2 implements Factory<SessionFetcher> {
    private final Provider<BankApi> provider;

    public SessionFetcherFactoryL2(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SessionFetcherFactoryL2 create(Provider<BankApi> provider) {
        return new SessionFetcherFactoryL2(provider);
    }

    public static SessionFetcher newInstance(BankApi bankApi) {
        return new SessionFetcher(bankApi);
    }

    @Override
    public SessionFetcher get() {
        // Nothing is reused; every call resolves the provider and constructs a new SessionFetcher.
        return newInstance(this.provider.get());
    }
}
