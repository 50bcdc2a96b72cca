package component;

import api.PaymentInteractor;
import api.PeriodInteractor;
import api.TemplateSource;

/**
 * Groups the period and payment interactors with the template source.
 */
public interface TemplateProvider {
    PeriodInteractor periodInteractor();
    TemplateSource templateSource();
    PaymentInteractor paymentInteractor();
}
