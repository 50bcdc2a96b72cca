/*
 * Dagger factory for SubmitSource. get resolves a BankApi from the provider on each call and
 * constructs a new SubmitSource through newInstance, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportServiceFactory implements Factory<SubmitSource> {

    private final Provider<BankApi> provider;

    public ReportServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public SubmitSource get() {
        return newInstance(provider.get());
    }

    public static ReportServiceFactory create(Provider<BankApi> provider) {
        return new ReportServiceFactory(provider);
    }

    public static SubmitSource newInstance(BankApi api) {
        return new SubmitSource(api);
    }
}
