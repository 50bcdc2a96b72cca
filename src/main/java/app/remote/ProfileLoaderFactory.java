/*
 * Dagger factory for ProfileLoader. get() returns a fresh ProfileLoader per call, built from the
 * BankApi the Provider yields at that moment. create wraps the Provider, and newInstance builds
 * one from a given BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileLoaderFactory implements Factory<ProfileLoader> {
    private final Provider<BankApi> provider;

    public ProfileLoaderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ProfileLoaderFactory create(Provider<BankApi> provider) {
        return new ProfileLoaderFactory(provider);
    }

    public static ProfileLoader newInstance(BankApi bankApi) {
        return new ProfileLoader(bankApi);
    }

    @Override
    public ProfileLoader get() {
        return newInstance(this.provider.get());
    }
}
