package app.di3;

import android.app.Application;
import android.content.Context;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies the Context that AppModule.provideAppContext returns for the provider's Application.
 * get() repeats this lookup on every call instead of caching it.
 */
public final class ContextProvider implements d_2<Context> {
    private final AppModule module;

    private final a_2<Application> provider;

    public ContextProvider(AppModule module, a_2<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Context provide(AppModule module, Application application) {
        return f_2.d(module.provideAppContext(application));
    }

    public static ContextProvider create(AppModule module, a_2<Application> provider) {
        return new ContextProvider(module, provider);
    }

    @Override
    public Context get() {
        return provide(module, provider.get());
    }
}
