package feature.sbp.di;

import app.datasource.SbpRepository;
import app.payment.enrich.B2bQrPaymentEnricher;

import vs.d_2;
import vs.f_2;

public final class SbpModuleProvideFactory implements d_2<B2bQrPaymentEnricher> {
    /**
     * Static provider that delegates to SbpModule.provideSbpService and passes the result through
     * f_2.d.
     */
    public static B2bQrPaymentEnricher provideSbpService(SbpModule sbpModule, SbpRepository sbpRepository) {
        return f_2.d(sbpModule.provideSbpService(sbpRepository));
    }
}
