package app.di3;

import android.content.Context;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * The String supplied here is whatever AppModule.provideCacheDirPath returns for the provider's
 * Context. It is not a general string binding.
 */
public final class StringProvider implements d_2<String> {
    private final AppModule module;

    private final a_2<Context> provider;

    public StringProvider(AppModule module, a_2<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StringProvider create(AppModule module, a_2<Context> provider) {
        return new StringProvider(module, provider);
    }

    public static String provide(AppModule module, Context context) {
        return f_2.d(module.provideCacheDirPath(context));
    }

    @Override
    public String get() {
        return provide(module, provider.get());
    }
}
