/*
 * Dagger factory that builds a SessionService from a BankApi provider. The static create and
 * newInstance let callers skip get.
 */
package app.remote;

import api.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionProvider implements Factory<SessionService> {
    private final Provider<BankApi> apiProvider;

    public SessionProvider(Provider<BankApi> provider) {
        this.apiProvider = provider;
    }

    public static SessionProvider create(Provider<BankApi> provider) {
        return new SessionProvider(provider);
    }

    public static SessionService newInstance(BankApi bankApi) {
        return new SessionService(bankApi);
    }

    @Override
    public SessionService get() {
        // Each get asks the provider for the api and returns a fresh SessionService.
        return newInstance(this.apiProvider.get());
    }
}
