/*
 * Dagger factory for ExportHandler. Each get resolves a BankApi from the provider and builds a new
 * handler through newInstance, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportHandlerFactory implements Factory<ExportHandler> {

    private final Provider<BankApi> provider;

    public ExportHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public ExportHandler get() {
        return newInstance(provider.get());
    }

    public static ExportHandlerFactory create(Provider<BankApi> provider) {
        return new ExportHandlerFactory(provider);
    }

    public static ExportHandler newInstance(BankApi api) {
        return new ExportHandler(api);
    }
}
