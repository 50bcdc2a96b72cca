/*
 * Keeps three registration sources for the RegistrationDataSources interface. The constructor
 * null-checks all three and stores them in final fields. The state source and the registration
 * source are read back through the two getters, each of which returns its field unchanged.
 */
package app.datasource;

import app.component.RegistrationDataSources;
import kotlin.jvm.internal.Intrinsics;
import registration.DeleteDs;
import registration.RegistrationDs;
import registration.RegistrationStateDs;

public final class RegistrationDependencies implements RegistrationDataSources {
    private final RegistrationStateDs registrationStateDs;
    private final RegistrationDs registrationDs;
    private final DeleteDs deleteDs;

    public RegistrationDependencies(
            RegistrationStateDs registrationStateDs,
            RegistrationDs registrationDs,
            DeleteDs deleteDs
    ) {
        // All three arguments, deleteDs included, go through Intrinsics.checkNotNullParameter under their parameter names
        // before any field is written.
        Intrinsics.checkNotNullParameter(registrationStateDs, "registrationStateDs");
        Intrinsics.checkNotNullParameter(registrationDs, "registrationDs");
        Intrinsics.checkNotNullParameter(deleteDs, "deleteDs");
        this.registrationStateDs = registrationStateDs;
        this.registrationDs = registrationDs;
        this.deleteDs = deleteDs;
    }

    /**
     * Returns the first constructor argument. Because the field is final, every call returns the
     * same reference.
     */
    @Override
    public RegistrationStateDs getRegistrationStateDs() {
        return this.registrationStateDs;
    }

    /**
     * Returns the second constructor argument unchanged.
     */
    @Override
    public RegistrationDs getRegistrationDs() {
        return this.registrationDs;
    }
}
