package app.di3;

import android.app.DownloadManager;
import android.content.Context;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies the DownloadManager from AppModule.provideDownloadManager for the provider's Context.
 * Each get() repeats both the provider lookup and the module call.
 */
public final class DownloadManagerProvider implements d_2<DownloadManager> {
    private final AppModule module;

    private final a_2<Context> provider;

    public DownloadManagerProvider(AppModule module, a_2<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DownloadManagerProvider create(AppModule module, a_2<Context> provider) {
        return new DownloadManagerProvider(module, provider);
    }

    public static DownloadManager provide(AppModule module, Context context) {
        return f_2.d(module.provideDownloadManager(context));
    }

    @Override
    public DownloadManager get() {
        return provide(module, provider.get());
    }
}
