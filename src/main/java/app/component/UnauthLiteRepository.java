package app.component;

import app.api.bindings.PeriodInteractor;

/**
 * Environment info as the documents menu and the environment gateway see it.
 */
public interface UnauthLiteRepository {
    PeriodInteractor getApi();

    PeriodInteractor getEnvironmentInfo();
}
