package feature.sbp.di;

import app.datasource.SbpRepository;
import app.payment.enrich.B2bQrPaymentEnricher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SbpModuleProvideFactory implements Factory<B2bQrPaymentEnricher> {
    /**
     * Static provider that delegates to SbpModule.provideSbpService and passes the result through
     * f_2.d.
     */
    public static B2bQrPaymentEnricher provideSbpService(SbpModule sbpModule, SbpRepository sbpRepository) {
        return Preconditions.checkNotNullFromProvides(sbpModule.provideSbpService(sbpRepository));
    }
}
