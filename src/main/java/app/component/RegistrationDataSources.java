package app.component;

import registration.RegistrationDs;
import registration.RegistrationStateDs;

/**
 * The registration data sources: the registration itself and its state.
 */
public interface RegistrationDataSources {
    RegistrationStateDs getRegistrationStateDs();

    RegistrationDs getRegistrationDs();
}
