package app.component;

import app.api.bindings.LoadFileForAppUpdateDs;
import app.api.bindings.PaymentInteractor;
import app.api.bindings.PeriodInteractor;

/**
 * The unauthenticated sources as the main screen, token and security checks see them.
 */
public interface ServiceGroup13 {
    PeriodInteractor getProvider1();

    LoadFileForAppUpdateDs getProvider2();

    PaymentInteractor getProvider3();
}
