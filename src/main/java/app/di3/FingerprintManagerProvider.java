/*
 * Factory for the androidx FingerprintManagerCompat. get() resolves a Context each time and hands
 * it, with the module, to the static provide, which calls AppModule.provideFingerprintManager. The
 * provider decides which Context is used at get() time. A null manager from the module throws
 * instead of being returned.
 */
package app.di3;

import android.content.Context;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintManagerProvider implements Factory<FingerprintManagerCompat> {
    private final AppModule module;

    private final Provider<Context> provider;

    public FingerprintManagerProvider(AppModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FingerprintManagerProvider create(AppModule module, Provider<Context> provider) {
        return new FingerprintManagerProvider(module, provider);
    }

    public static FingerprintManagerCompat provide(AppModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideFingerprintManager(context));
    }

    @Override
    public FingerprintManagerCompat get() {
        return provide(module, provider.get());
    }
}
