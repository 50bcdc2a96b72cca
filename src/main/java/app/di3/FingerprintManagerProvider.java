package app.di3;

import android.content.Context;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import at.a_2;
import vs.d_2;
import vs.f_2;

/**
 * Supplies FingerprintManagerCompat from AppModule.provideFingerprintManager using the provider's
 * Context. No instance is held here, so two get() calls each go back through the module.
 */
public final class FingerprintManagerProvider implements d_2<FingerprintManagerCompat> {
    private final AppModule module;

    private final a_2<Context> provider;

    public FingerprintManagerProvider(AppModule module, a_2<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FingerprintManagerProvider create(AppModule module, a_2<Context> provider) {
        return new FingerprintManagerProvider(module, provider);
    }

    public static FingerprintManagerCompat provide(AppModule module, Context context) {
        return f_2.d(module.provideFingerprintManager(context));
    }

    @Override
    public FingerprintManagerCompat get() {
        return provide(module, provider.get());
    }
}
