package app.remote;

import api.BankApi;

public final class QuotaProvider implements vs.Factory<HistoryService> {
    private final at.Provider<BankApi> apiProvider;

    public QuotaProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static QuotaProvider create(at.Provider<BankApi> provider) {
        return new QuotaProvider(provider);
    }

    public static HistoryService newInstance(BankApi bankApi) {
        return new HistoryService(bankApi);
    }

    /**
     * Each get() produces a new HistoryService; instances are never shared through this factory.
     */
    @Override
    public HistoryService get() {
        return newInstance(this.apiProvider.get());
    }
}
