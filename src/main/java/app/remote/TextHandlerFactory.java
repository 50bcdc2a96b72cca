/*
 * Dagger factory for TextHandler. Each get call resolves a BankApi from the provider and builds a
 * new handler through newInstance, while create only wraps the provider.
 */
package app.remote;

import api.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextHandlerFactory implements Factory<TextHandler> {

    private final Provider<BankApi> provider;

    public TextHandlerFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    @Override
    public TextHandler get() {
        return newInstance(provider.get());
    }

    public static TextHandlerFactory create(Provider<BankApi> provider) {
        return new TextHandlerFactory(provider);
    }

    public static TextHandler newInstance(BankApi api) {
        return new TextHandler(api);
    }
}
