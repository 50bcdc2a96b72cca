/*
 * Factory for SessionService. provide forwards to ApiModule.provideQueueApi, which wraps the
 * BankApi in a CachedSessionService with a fresh MemoryCache and registers it. get() supplies the
 * BankApi from the provider on each call, so no instance is shared between calls.
 */
package app.di3;

import api.BankApi;
import app.api.bindings.SessionService;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionServiceProvider implements Factory<SessionService> {
    private final ApiModule module;

    private final Provider<BankApi> provider;

    public SessionServiceProvider(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionServiceProvider create(ApiModule module, Provider<BankApi> provider) {
        return new SessionServiceProvider(module, provider);
    }

    public static SessionService provide(ApiModule module, BankApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideQueueApi(api));
    }

    @Override
    public SessionService get() {
        return provide(module, provider.get());
    }
}
