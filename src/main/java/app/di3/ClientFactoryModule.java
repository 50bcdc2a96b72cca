/*
 * Builds an AppComponent by calling create() on the supplied ComponentFactory after rejecting a
 * null factory; each call returns whatever create() returns.
 */
package app.di3;

import app.di.AppComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ClientFactoryModule {
    public final AppComponent createClient(AppComponent.ComponentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create();
    }
}
