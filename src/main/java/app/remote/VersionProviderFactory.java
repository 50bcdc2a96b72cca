/*
 * Dagger factory for VersionProvider. get() builds a new VersionProvider on every call from the
 * BankApi the Provider returns at that moment. create wraps the Provider, and newInstance builds
 * one directly.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersionProviderFactory implements Factory<VersionProvider> {
    private final Provider<BankApi> provider;

    public VersionProviderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static VersionProviderFactory create(Provider<BankApi> provider) {
        return new VersionProviderFactory(provider);
    }

    public static VersionProvider newInstance(BankApi bankApi) {
        return new VersionProvider(bankApi);
    }

    @Override
    public VersionProvider get() {
        return newInstance(this.provider.get());
    }
}
