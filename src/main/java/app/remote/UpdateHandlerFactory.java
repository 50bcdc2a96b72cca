/*
 * Dagger factory for UpdateHandler. Each get call looks up a BankApi from the provider and builds
 * a new handler through newInstance, while create only stores the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHandlerFactory implements Factory<UpdateHandler> {

    private final Provider<BankApi> provider;

    public UpdateHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public UpdateHandler get() {
        return newInstance(provider.get());
    }

    public static UpdateHandlerFactory create(Provider<BankApi> provider) {
        return new UpdateHandlerFactory(provider);
    }

    public static UpdateHandler newInstance(BankApi api) {
        return new UpdateHandler(api);
    }
}
