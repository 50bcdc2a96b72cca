package app.di3;

import app.component.AppComponent;
import qt.o_2;

public final class ClientFactoryModule {
    /**
     * Delegates to factory.create() on every call. No component is retained here.
     */
    public final AppComponent createClient(AppComponent.ComponentFactory factory) {
        o_2.f(factory, "factory");
        return factory.create();
    }
}
