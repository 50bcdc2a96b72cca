/*
 * Dagger factory for ReportListHandler. Each get call looks up a BankApi from the provider and
 * builds a new handler through newInstance, while create only wraps the provider for later
 * lookups.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListHandlerFactory implements Factory<ReportListHandler> {

    private final Provider<BankApi> provider;

    public ReportListHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public ReportListHandler get() {
        return newInstance(provider.get());
    }

    public static ReportListHandlerFactory create(Provider<BankApi> provider) {
        return new ReportListHandlerFactory(provider);
    }

    public static ReportListHandler newInstance(BankApi api) {
        return new ReportListHandler(api);
    }
}
