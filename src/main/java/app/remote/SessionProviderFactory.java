/*
 * Dagger factory whose get() builds a new SearchRepository on every call from the BankApi the
 * Provider returns then, with no caching. create wraps the Provider, and newInstance builds one
 * from a given BankApi.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<SearchRepository> {
    private final Provider<BankApi> provider;

    public SessionProviderFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SessionProviderFactory create(Provider<BankApi> provider) {
        return new SessionProviderFactory(provider);
    }

    public static SearchRepository newInstance(BankApi bankApi) {
        return new SearchRepository(bankApi);
    }

    @Override
    public SearchRepository get() {
        return newInstance(this.provider.get());
    }
}
