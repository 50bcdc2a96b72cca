package app.di3;

import app.component.AppComponent;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies AppComponent by passing the provider's factory to ClientFactoryModule.createClient.
 * Each get() therefore calls factory.create() again instead of reusing a component.
 */
public final class ClientProvider implements d_2<AppComponent> {
    private final ClientFactoryModule module;

    private final a_2<AppComponent.ComponentFactory> provider;

    public ClientProvider(ClientFactoryModule module, a_2<AppComponent.ComponentFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ClientProvider create(ClientFactoryModule module,
            a_2<AppComponent.ComponentFactory> provider) {
        return new ClientProvider(module, provider);
    }

    public static AppComponent provide(ClientFactoryModule module, AppComponent.ComponentFactory factory) {
        return f_2.d(module.createClient(factory));
    }

    @Override
    public AppComponent get() {
        return provide(module, provider.get());
    }
}
