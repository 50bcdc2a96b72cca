/*
 * Hands a prepare request for a tax payment to the tax calendar service and returns that service's
 * Single as it is, adding nothing beyond the null check on param.
 */
package interactors;

import app.api2.NotificationService;
import app.tax.model.TaxPaymentPrepareParam;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import app.tax.model.JalneVelPayment;

/**
 * Prepares the tax payment of a tax calendar event, through the tax calendar's service.
 */
public final class TaxInteractor {
    private final NotificationService taxCalendarService;

    public TaxInteractor(NotificationService taxCalendarService) {
        Intrinsics.checkNotNullParameter(taxCalendarService, "taxCalendarService");
        this.taxCalendarService = taxCalendarService;
    }

    public final Single<JalneVelPayment> prepareTaxPayment(TaxPaymentPrepareParam param, boolean refresh) {
        Intrinsics.checkNotNullParameter(param, "param");
        // refresh is passed through untouched, and its meaning is up to the service.
        return this.taxCalendarService.createPayment(param, refresh);
    }
}
