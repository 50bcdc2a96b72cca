/*
 * Factory for a Context built from the Application. get() fetches the Application through the
 * provider, and provide passes it to AppModule.provideAppContext, throwing if the module returns
 * null. Since this class is a Factory<Context>, it can serve as the Provider<Context> that the
 * other AppModule factories here take.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    private final AppModule module;

    private final Provider<Application> provider;

    public ContextProvider(AppModule module, Provider<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Context provide(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideAppContext(application));
    }

    public static ContextProvider create(AppModule module, Provider<Application> provider) {
        return new ContextProvider(module, provider);
    }

    @Override
    public Context get() {
        return provide(module, provider.get());
    }
}
