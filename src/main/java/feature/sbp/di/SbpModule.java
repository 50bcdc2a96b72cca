/*
 * Provides the B2bQrPaymentEnricher, creating a new one around the given SbpRepository on each
 * call.
 */
package feature.sbp.di;

import app.datasource.SbpRepository;
import app.payment.enrich.B2bQrPaymentEnricher;

public final class SbpModule {
    public final B2bQrPaymentEnricher provideSbpService(SbpRepository sbpRepository) {
        return new B2bQrPaymentEnricher(sbpRepository);
    }
}
