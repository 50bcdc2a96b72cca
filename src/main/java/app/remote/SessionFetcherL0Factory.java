/*
 * Dagger factory that builds PeriodSessionFetcher instances around the BankApi from its Provider.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFetcherL0Factory implements Factory<PeriodSessionFetcher> {
    private final Provider<BankApi> provider;

    public SessionFetcherL0Factory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SessionFetcherL0Factory create(Provider<BankApi> provider) {
        return new SessionFetcherL0Factory(provider);
    }

    public static PeriodSessionFetcher newInstance(BankApi bankApi) {
        return new PeriodSessionFetcher(bankApi);
    }

    @Override
    public PeriodSessionFetcher get() {
        // Each get() resolves the provider again and returns a fresh PeriodSessionFetcher, so no
        // instance is shared here.
        return newInstance(this.provider.get());
    }
}
