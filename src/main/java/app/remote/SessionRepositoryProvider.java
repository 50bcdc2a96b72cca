/*
 * Dagger factory for SessionRepository. It stores a BankApi provider, and newInstance builds the
 * repository from a BankApi passed in directly.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionRepositoryProvider implements Factory<SessionRepository> {
    private final Provider<BankApi> api;

    public SessionRepositoryProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static SessionRepositoryProvider create(Provider<BankApi> provider) {
        return new SessionRepositoryProvider(provider);
    }

    public static SessionRepository newInstance(BankApi bankApi) {
        return new SessionRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public SessionRepository get() {
        // Each get() resolves a BankApi and returns a fresh SessionRepository; this factory holds
        // no instance.
        return newInstance(this.api.get());
    }
}
