/*
 * Dagger factory that builds a HistoryService from a BankApi provider. The static create and
 * newInstance let callers build one without get.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuotaProvider implements Factory<HistoryService> {
    private final Provider<BankApi> apiProvider;

    public QuotaProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static QuotaProvider create(Provider<BankApi> provider) {
        return new QuotaProvider(provider);
    }

    public static HistoryService newInstance(BankApi bankApi) {
        return new HistoryService(bankApi);
    }

    @Override
    public HistoryService get() {
        // The api is asked for on every call, so each get yields a new HistoryService.
        return newInstance(this.apiProvider.get());
    }
}
