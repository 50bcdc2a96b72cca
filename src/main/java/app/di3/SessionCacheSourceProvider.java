package app.di3;

import api.BankApi;
import app.api.bindings.SessionCacheSource;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Each get() makes ApiModule create another SessionCache and append it to its registrations list.
 * Repeated calls therefore grow that list by one entry each.
 */
public final class SessionCacheSourceProvider implements d_2<SessionCacheSource> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public SessionCacheSourceProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionCacheSourceProvider create(ApiModule module, a_2<BankApi> provider) {
        return new SessionCacheSourceProvider(module, provider);
    }

    public static SessionCacheSource provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideNodeApi(api));
    }

    @Override
    public SessionCacheSource get() {
        return provide(module, provider.get());
    }
}
