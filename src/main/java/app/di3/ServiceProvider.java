/*
 * Factory for Storage. get() resolves a Context from the provider, and the static provide passes
 * it to AppModule.provideStore, throwing through checkNotNullFromProvides if the module returns
 * null.
 */
package app.di3;

import android.content.Context;
import app.storage.Storage;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<Storage> {
    private final AppModule module;

    private final Provider<Context> provider;

    public ServiceProvider(AppModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceProvider create(AppModule module, Provider<Context> provider) {
        return new ServiceProvider(module, provider);
    }

    /**
     * The Context is resolved in get(), so this method can be called with any Context already at
     * hand.
     */
    public static Storage provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideStore(context));
    }

    @Override
    public Storage get() {
        return provide(module, provider.get());
    }
}
