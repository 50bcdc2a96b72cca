/*
 * Declares three accessors: PeriodInteractor and PaymentInteractor from app.api.bindings, and
 * TemplateSource from api.
 */
package component;

import app.api.bindings.PaymentInteractor;
import app.api.bindings.PeriodInteractor;
import api.TemplateSource;

public interface TemplateProvider {
    PeriodInteractor periodInteractor();
    TemplateSource templateSource();
    PaymentInteractor paymentInteractor();
}
