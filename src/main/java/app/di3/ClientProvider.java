/*
 * Factory for AppComponent. get() resolves the ComponentFactory from its provider on every call,
 * then provide hands it to ClientFactoryModule.createClient. The result is wrapped in
 * checkNotNullFromProvides, so a null component fails at this point rather than later.
 */
package app.di3;

import app.di.AppComponent;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider implements Factory<AppComponent> {
    private final ClientFactoryModule module;

    private final Provider<AppComponent.ComponentFactory> provider;

    public ClientProvider(ClientFactoryModule module, Provider<AppComponent.ComponentFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ClientProvider create(ClientFactoryModule module,
            Provider<AppComponent.ComponentFactory> provider) {
        return new ClientProvider(module, provider);
    }

    /**
     * This can be called directly with a factory that has already been resolved, bypassing the
     * Provider field.
     */
    public static AppComponent provide(ClientFactoryModule module, AppComponent.ComponentFactory factory) {
        return Preconditions.checkNotNullFromProvides(module.createClient(factory));
    }

    @Override
    public AppComponent get() {
        return provide(module, provider.get());
    }
}
