/*
 * Dagger factory for SigningCertificateSaver. get() first builds the saver from the context
 * provider, then sets its environmentAnalyzer through SigningCertificateSaverInjector, so each
 * call returns a new, fully injected saver.
 */
package app.envcheck;

import android.content.Context;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Фабрика создания {@link SigningCertificateSaver} */
public final class SigningCertificateSaverFactory implements Factory<SigningCertificateSaver> {
    private final Provider<Context> contextProvider;
    private final Provider<DexEnvironmentAnalyzer> environmentAnalyzerProvider;

    public SigningCertificateSaverFactory(Provider<Context> contextProvider, Provider<DexEnvironmentAnalyzer> environmentAnalyzerProvider) {
        this.contextProvider = contextProvider;
        this.environmentAnalyzerProvider = environmentAnalyzerProvider;
    }

    /** A new saver over the provider's context, with its environment analyzer set. */
    @Override
    public SigningCertificateSaver get() {
        SigningCertificateSaver saver = newInstance(this.contextProvider.get());
        SigningCertificateSaverInjector.injectEnvironmentAnalyzer(saver, this.environmentAnalyzerProvider.get());
        return saver;
    }

    /**
     * Создаёт новый экземпляр {@link SigningCertificateSaver}.
     */
    public static SigningCertificateSaver newInstance(Context context) {
        // Constructs without injection, so environmentAnalyzer stays null until the injector sets
        // it.
        return new SigningCertificateSaver(context);
    }
}
