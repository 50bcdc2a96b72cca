/*
 * Dagger factory for CachedUserListRepository. It holds a BankApi provider, and newInstance builds
 * a repository from a BankApi directly.
 */
package app.remote;

import api.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CachedUserListProvider implements Factory<CachedUserListRepository> {
    private final Provider<BankApi> api;

    public CachedUserListProvider(Provider<BankApi> provider) {
        this.api = provider;
    }

    public static CachedUserListProvider create(Provider<BankApi> provider) {
        return new CachedUserListProvider(provider);
    }

    public static CachedUserListRepository newInstance(BankApi bankApi) {
        return new CachedUserListRepository(bankApi);
    }

    @Override // javax.inject.Provider
    public CachedUserListRepository get() {
        // Each get() produces a new repository. Because each one keeps its own cached list,
        // instances from separate calls do not share cached contractors.
        return newInstance(this.api.get());
    }
}
