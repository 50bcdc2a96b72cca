package app.di3;

import android.content.Context;
import app.store.Store;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies the Store from AppModule.provideStore, using the Context obtained from the provider.
 * Every get() call goes through the module again.
 */
public final class ServiceProvider implements d_2<Store> {
    private final AppModule module;

    private final a_2<Context> provider;

    public ServiceProvider(AppModule module, a_2<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceProvider create(AppModule module, a_2<Context> provider) {
        return new ServiceProvider(module, provider);
    }

    public static Store provide(AppModule module, Context context) {
        return f_2.d(module.provideStore(context));
    }

    @Override
    public Store get() {
        return provide(module, provider.get());
    }
}
