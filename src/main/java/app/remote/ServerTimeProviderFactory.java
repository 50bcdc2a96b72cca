/*
 * Dagger factory for ServerTimeProvider. Each get() builds a new ServerTimeProvider from the
 * BankApi that the Provider supplies at that call. create wraps the Provider, and newInstance
 * builds one directly.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerTimeProviderFactory implements Factory<ServerTimeProvider> {
    private final Provider<BankApi> provider;

    public ServerTimeProviderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ServerTimeProviderFactory create(Provider<BankApi> provider) {
        return new ServerTimeProviderFactory(provider);
    }

    public static ServerTimeProvider newInstance(BankApi bankApi) {
        return new ServerTimeProvider(bankApi);
    }

    @Override
    public ServerTimeProvider get() {
        return newInstance(this.provider.get());
    }
}
