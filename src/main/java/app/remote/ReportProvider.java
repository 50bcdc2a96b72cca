/*
 * Dagger factory that builds an ItemLookupService from a BankApi provider, with the static create
 * and newInstance as direct ways in.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportProvider implements Factory<ItemLookupService> {
    private final Provider<BankApi> apiProvider;

    public ReportProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static ReportProvider create(Provider<BankApi> provider) {
        return new ReportProvider(provider);
    }

    public static ItemLookupService newInstance(BankApi bankApi) {
        return new ItemLookupService(bankApi);
    }

    @Override
    public ItemLookupService get() {
        // Each call asks the provider for the api and returns a fresh ItemLookupService.
        return newInstance(this.apiProvider.get());
    }
}
