/*
 * Factory for android.app.DownloadManager. get() resolves a Context from the provider at call time
 * and passes it to AppModule.provideDownloadManager through the static provide. A null return from
 * the module throws in checkNotNullFromProvides instead of being injected.
 */
package app.di3;

import android.app.DownloadManager;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerProvider implements Factory<DownloadManager> {
    private final AppModule module;

    private final Provider<Context> provider;

    public DownloadManagerProvider(AppModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DownloadManagerProvider create(AppModule module, Provider<Context> provider) {
        return new DownloadManagerProvider(module, provider);
    }

    /**
     * Because this is static, code that already holds a Context can get the manager without a
     * Provider.
     */
    public static DownloadManager provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloadManager(context));
    }

    @Override
    public DownloadManager get() {
        return provide(module, provider.get());
    }
}
