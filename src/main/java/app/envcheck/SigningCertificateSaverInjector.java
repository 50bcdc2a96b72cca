package app.envcheck;

import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;

/**
 * Внедрение зависимостей в {@link SigningCertificateSaver}.
 */
public final class SigningCertificateSaverInjector {

    /** Устанавливает анализатор окружения */
    public static void injectEnvironmentAnalyzer(SigningCertificateSaver cut1, DexEnvironmentAnalyzer cut) {
        // Sets the public field directly, because the saver's constructor never assigns it.
        cut1.environmentAnalyzer = cut;
    }
}
