/*
 * Produces a B2bQrPaymentEnricher from an SbpModule and a provider of SbpRepository. get fetches a
 * repository from the provider and hands it, with the module, to the static provideSbpService.
 */
package feature.sbp.di;

import javax.inject.Provider;

import app.datasource.SbpRepository;
import app.payment.enrich.B2bQrPaymentEnricher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SbpModuleProvideFactory implements Factory<B2bQrPaymentEnricher> {
    private final SbpModule module;
    private final Provider<SbpRepository> sbpRepositoryProvider;

    public SbpModuleProvideFactory(SbpModule module, Provider<SbpRepository> sbpRepositoryProvider) {
        this.module = module;
        this.sbpRepositoryProvider = sbpRepositoryProvider;
    }

    public static SbpModuleProvideFactory create(SbpModule module, Provider<SbpRepository> sbpRepositoryProvider) {
        return new SbpModuleProvideFactory(module, sbpRepositoryProvider);
    }

    @Override
    public B2bQrPaymentEnricher get() {
        // Nothing is cached here: each get asks the provider for a repository and builds a new
        // enricher through the module.
        return provideSbpService(module, sbpRepositoryProvider.get());
    }

    /**
     * Static provider that delegates to SbpModule.provideSbpService and passes the result through
     * Preconditions.checkNotNullFromProvides.
     */
    public static B2bQrPaymentEnricher provideSbpService(SbpModule sbpModule, SbpRepository sbpRepository) {
        // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
        return Preconditions.checkNotNullFromProvides(sbpModule.provideSbpService(sbpRepository));
    }
}
