package app.remote;

import api.BankApi;

public final class ReportProvider implements vs.Factory<ItemLookupService> {
    private final at.Provider<BankApi> apiProvider;

    public ReportProvider(at.Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ReportProvider create(at.Provider<BankApi> provider) {
        return new ReportProvider(provider);
    }

    public static ItemLookupService newInstance(BankApi bankApi) {
        return new ItemLookupService(bankApi);
    }

    /**
     * Builds a new ItemLookupService on each call from the provider's API; no single instance is
     * held here.
     */
    @Override
    public ItemLookupService get() {
        return newInstance(this.apiProvider.get());
    }
}
