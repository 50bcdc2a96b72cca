package app.component;

import app.api.bindings.LoadFileForAppUpdateDs;
import app.api.bindings.PaymentInteractor;
import app.api.bindings.PeriodInteractor;

/**
 * The unauthenticated data sources: environment info, the app update download and the client
 * organisations an access token opens.
 */
public interface ClientEnvironmentDataSources {
    PeriodInteractor getEnvironmentInfoDs();

    LoadFileForAppUpdateDs getLoadFileForAppUpdateDs();

    PaymentInteractor getShortClientInfoDs();
}
