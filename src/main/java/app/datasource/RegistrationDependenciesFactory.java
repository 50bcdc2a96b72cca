/*
 * Produces RegistrationDependencies as a Dagger Factory whenever get() is called. The three stored
 * holders are asked in turn for the state, registration and delete sources. newInstance passes
 * those results, in the same order, to the RegistrationDependencies constructor, which rejects any
 * null.
 */
package app.datasource;

import javax.inject.Provider;
import registration.DeleteDs;
import registration.RegistrationDs;
import registration.RegistrationStateDs;
import dagger.internal.Factory;

/**
 * Builds RegistrationDependencies from three Provider holders. Only the holders are kept until get()
 * runs.
 */
public final class RegistrationDependenciesFactory implements Factory<RegistrationDependencies> {
    private final Provider<RegistrationStateDs> registrationStateDsProvider;
    private final Provider<RegistrationDs> registrationDsProvider;
    /**
     * Asked last in get(); its result becomes deleteDs, the third constructor argument.
     */
    private final Provider<DeleteDs> deleteDsProvider;

    /**
     * The holders are stored without passing through Intrinsics.checkNotNullParameter. Those calls happen in the
     * RegistrationDependencies constructor.
     */
    public RegistrationDependenciesFactory(
            Provider<RegistrationStateDs> registrationStateDsProvider,
            Provider<RegistrationDs> registrationDsProvider,
            Provider<DeleteDs> deleteDsProvider
    ) {
        this.registrationStateDsProvider = registrationStateDsProvider;
        this.registrationDsProvider = registrationDsProvider;
        this.deleteDsProvider = deleteDsProvider;
    }

    /**
     * The static counterpart of the constructor: the same parameter order, with no checks and no
     * caching.
     */
    public static RegistrationDependenciesFactory create(
            Provider<RegistrationStateDs> registrationStateDsProvider,
            Provider<RegistrationDs> registrationDsProvider,
            Provider<DeleteDs> deleteDsProvider
    ) {
        return new RegistrationDependenciesFactory(
                registrationStateDsProvider,
                registrationDsProvider,
                deleteDsProvider
        );
    }

    /**
     * Builds a RegistrationDependencies directly from sources already at hand, without Provider
     * holders. The argument order must match the constructor's.
     */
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
        // Each call makes a new RegistrationDependencies. If one holder throws, the later holders
        // are not asked.
        return newInstance(
                this.registrationStateDsProvider.get(),
                this.registrationDsProvider.get(),
                this.deleteDsProvider.get()
        );
    }
}
