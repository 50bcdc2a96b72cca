package app.datasource;

import at.a_2;
import registration.DeleteDs;
import registration.RegistrationDs;
import registration.RegistrationStateDs;
import vs.d_2;

/**
 * Builds RegistrationDependencies from three a_2 holders. Only the holders are kept until get()
 * runs.
 */
public final class RegistrationDependenciesFactory implements d_2<RegistrationDependencies> {
    private final a_2<RegistrationStateDs> registrationStateDsProvider;
    private final a_2<RegistrationDs> registrationDsProvider;
    private final a_2<DeleteDs> deleteDsProvider;

    /**
     * The holders are stored without passing through o_2.f. Those calls happen in the
     * RegistrationDependencies constructor.
     */
    public RegistrationDependenciesFactory(
            a_2<RegistrationStateDs> registrationStateDsProvider,
            a_2<RegistrationDs> registrationDsProvider,
            a_2<DeleteDs> deleteDsProvider
    ) {
        this.registrationStateDsProvider = registrationStateDsProvider;
        this.registrationDsProvider = registrationDsProvider;
        this.deleteDsProvider = deleteDsProvider;
    }

    /**
     * Same result as the constructor. A new holder belongs in both signatures at the same
     * position.
     */
    public static RegistrationDependenciesFactory create(
            a_2<RegistrationStateDs> registrationStateDsProvider,
            a_2<RegistrationDs> registrationDsProvider,
            a_2<DeleteDs> deleteDsProvider
    ) {
        return new RegistrationDependenciesFactory(
                registrationStateDsProvider,
                registrationDsProvider,
                deleteDsProvider
        );
    }

    public static RegistrationDependencies newInstance(
            RegistrationStateDs registrationStateDs,
            RegistrationDs registrationDs,
            DeleteDs deleteDs
    ) {
        return new RegistrationDependencies(
                registrationStateDs,
                registrationDs,
                deleteDs
        );
    }

    @Override
    public RegistrationDependencies get() {
        // Each call asks the three holders once, in parameter order, and returns a new
        // RegistrationDependencies. If one get() throws, the holders after it are not asked.
        return newInstance(
                this.registrationStateDsProvider.get(),
                this.registrationDsProvider.get(),
                this.deleteDsProvider.get()
        );
    }
}
