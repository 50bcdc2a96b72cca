package app.datasource;

import app.component.RegistrationDataSources;
import qt.o_2;
import registration.DeleteDs;
import registration.RegistrationDs;
import registration.RegistrationStateDs;

/**
 * Holds three registration sources. Getters exist for the state source and the registration
 * source.
 */
public final class RegistrationDependencies implements RegistrationDataSources {
    private final RegistrationStateDs registrationStateDs;
    private final RegistrationDs registrationDs;
    private final DeleteDs deleteDs;

    public RegistrationDependencies(
            RegistrationStateDs registrationStateDs,
            RegistrationDs registrationDs,
            DeleteDs deleteDs
    ) {
        // All three arguments, deleteDs included, go through o_2.f under their parameter names
        // before any field is written.
        o_2.f(registrationStateDs, "registrationStateDs");
        o_2.f(registrationDs, "registrationDs");
        o_2.f(deleteDs, "deleteDs");
        this.registrationStateDs = registrationStateDs;
        this.registrationDs = registrationDs;
        this.deleteDs = deleteDs;
    }

    @Override
    public RegistrationStateDs getRegistrationStateDs() {
        return this.registrationStateDs;
    }

    @Override
    public RegistrationDs getRegistrationDs() {
        return this.registrationDs;
    }
}
