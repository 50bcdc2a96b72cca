package com.melrinia.mobile.domain.environment;

import javax.inject.Inject;

/**
 * The dex check as a dependency: SigningCertificateSaver holds it (filled by its injector), and
 * analyze runs DexConfigurationChecker's check.
 */
public final class DexEnvironmentAnalyzer {
    @Inject
    public DexEnvironmentAnalyzer() {
    }

    public final void analyze() {
        DexConfigurationChecker.check();
    }
}
