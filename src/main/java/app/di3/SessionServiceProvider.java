package app.di3;

import api.BankApi;
import app.api.bindings.SessionService;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Each get() causes ApiModule to build a CachedSessionService with a new MemoryCache. It then
 * appends that service to the list returned by getRegisteredApis.
 */
public final class SessionServiceProvider implements d_2<SessionService> {
    private final ApiModule module;

    private final a_2<BankApi> provider;

    public SessionServiceProvider(ApiModule module, a_2<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionServiceProvider create(ApiModule module, a_2<BankApi> provider) {
        return new SessionServiceProvider(module, provider);
    }

    public static SessionService provide(ApiModule module, BankApi api) {
        return f_2.d(module.provideQueueApi(api));
    }

    @Override
    public SessionService get() {
        return provide(module, provider.get());
    }
}
