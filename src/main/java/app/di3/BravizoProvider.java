/*
 * Factory for Bravizo that depends only on AppModule. get() forwards to the static provide, which
 * calls module.provideBravizo and throws through checkNotNullFromProvides if that returns null.
 */
package app.di3;

import com.melrinia.mobile.bravizo.Bravizo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BravizoProvider implements Factory<Bravizo> {
    private final AppModule module;

    public BravizoProvider(AppModule module) {
        this.module = module;
    }

    /**
     * Delegates to AppModule.provideBravizo on each call. This class keeps no instance between
     * get() calls.
     */
    public static Bravizo provide(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBravizo());
    }

    public static BravizoProvider create(AppModule module) {
        return new BravizoProvider(module);
    }

    @Override
    public Bravizo get() {
        return provide(module);
    }
}
