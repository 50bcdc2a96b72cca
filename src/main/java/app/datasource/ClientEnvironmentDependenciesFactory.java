/*
 * Supplies ClientEnvironmentDependencies as a Dagger Factory. get() reads the three holders in
 * order: payment, then period, then file loader. newInstance passes the results into the
 * ClientEnvironmentDependencies constructor, which does the null checks.
 */
package app.datasource;

import app.api.bindings.LoadFileForAppUpdateDs;
import app.api.bindings.PaymentInteractor;
import app.api.bindings.PeriodInteractor;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ClientEnvironmentDependencies from three Provider holders, whose element types are
 * PaymentInteractor, PeriodInteractor and LoadFileForAppUpdateDs.
 */
public final class ClientEnvironmentDependenciesFactory implements Factory<ClientEnvironmentDependencies> {

    /**
     * Asked first in get(). Its result becomes the first constructor argument and is stored there
     * as shortClientInfoDs.
     */
    private final Provider<PaymentInteractor> shortClientInfoDsProvider;

    private final Provider<PeriodInteractor> environmentInfoDsProvider;

    private final Provider<LoadFileForAppUpdateDs> loadFileForAppUpdateDsProvider;

    /**
     * The holders are stored as given. The Intrinsics.checkNotNullParameter calls run in the ClientEnvironmentDependencies
     * constructor each time get() builds one.
     */
    public ClientEnvironmentDependenciesFactory(
            Provider<PaymentInteractor> shortClientInfoDsProvider,
            Provider<PeriodInteractor> environmentInfoDsProvider,
            Provider<LoadFileForAppUpdateDs> loadFileForAppUpdateDsProvider
    ) {
        this.shortClientInfoDsProvider = shortClientInfoDsProvider;
        this.environmentInfoDsProvider = environmentInfoDsProvider;
        this.loadFileForAppUpdateDsProvider = loadFileForAppUpdateDsProvider;
    }

    /**
     * The static counterpart of the constructor, with the same parameter order; it adds no checks
     * and no caching.
     */
    public static ClientEnvironmentDependenciesFactory create(
            Provider<PaymentInteractor> shortClientInfoDsProvider,
            Provider<PeriodInteractor> environmentInfoDsProvider,
            Provider<LoadFileForAppUpdateDs> loadFileForAppUpdateDsProvider
    ) {
        return new ClientEnvironmentDependenciesFactory(
                shortClientInfoDsProvider,
                environmentInfoDsProvider,
                loadFileForAppUpdateDsProvider
        );
    }

    /**
     * Can be used without holders when the three sources are already at hand. The arguments go
     * straight to the ClientEnvironmentDependencies constructor in its order.
     */
    public static ClientEnvironmentDependencies newInstance(
            PaymentInteractor shortClientInfoDs,
            PeriodInteractor environmentInfoDs,
            LoadFileForAppUpdateDs loadFileForAppUpdateDs
    ) {
        return new ClientEnvironmentDependencies(shortClientInfoDs, environmentInfoDs, loadFileForAppUpdateDs);
    }

    @Override
    public ClientEnvironmentDependencies get() {
        // Builds a new ClientEnvironmentDependencies on each call. Each holder is asked once, left
        // to right; if one throws, the later ones are not asked.
        return newInstance(
                this.shortClientInfoDsProvider.get(),
                this.environmentInfoDsProvider.get(),
                this.loadFileForAppUpdateDsProvider.get()
        );
    }
}
