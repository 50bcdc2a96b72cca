/*
 * Factory for SessionCacheSource. get() resolves the BankApi, and provide calls
 * ApiModule.provideNodeApi, which builds a SessionCache with its own MemoryCache and registers it
 * before returning it. A null result throws, and each successful get() grows the module's list by
 * one.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.SessionCacheSource;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionCacheSourceProvider implements Factory<SessionCacheSource> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public SessionCacheSourceProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionCacheSourceProvider create(ApiModule module, Provider<BankApi> provider) {
        return new SessionCacheSourceProvider(module, provider);
    }

    public static SessionCacheSource provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideNodeApi(api));
    }

    @Override
    public SessionCacheSource get() {
        return provide(module, provider.get());
    }
}
