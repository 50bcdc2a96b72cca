/*
 * Factory for a String taken from AppModule.provideCacheDirPath. get() resolves a Context from the
 * provider and passes it through the static provide, which throws if the module returns null, so a
 * String injected from here is never null.
 */
package app.di3;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {
    private final AppModule module;

    private final Provider<Context> provider;

    public StringProvider(AppModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StringProvider create(AppModule module, Provider<Context> provider) {
        return new StringProvider(module, provider);
    }

    public static String provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideCacheDirPath(context));
    }

    @Override
    public String get() {
        return provide(module, provider.get());
    }
}
