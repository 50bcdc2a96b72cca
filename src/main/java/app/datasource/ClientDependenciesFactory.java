/*
 * Creates ClientDependencies objects as a Dagger Factory. On each get(), the four stored holders
 * are asked in turn for the client info, restrictions, balance and short info sources. newInstance
 * then passes those four results, in the same order, to the ClientDependencies constructor. A null
 * from any holder is rejected by that constructor, not by this class.
 */
package app.datasource;

import app.api.bindings.ClientShortInfoDs;
import app.api.bindings.CompositeBinding;
import app.api.bindings.CompositeBindingAlt;
import app.api.bindings.RestrictionsDs;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds ClientDependencies from four Provider holders. Only the holders are kept, and nothing is
 * fetched until get() runs.
 */
public final class ClientDependenciesFactory implements Factory<ClientDependencies> {
    private final Provider<CompositeBindingAlt> clientInfoDsProvider;
    private final Provider<RestrictionsDs> restrictionsDsProvider;
    private final Provider<CompositeBinding> clientBalanceDsProvider;
    private final Provider<ClientShortInfoDs> clientShortInfoDsProvider;

    /**
     * The holders are stored as given. The Intrinsics.checkNotNullParameter calls run in the ClientDependencies constructor
     * each time get() builds one.
     */
    public ClientDependenciesFactory(
            Provider<CompositeBindingAlt> clientInfoDsProvider,
            Provider<RestrictionsDs> restrictionsDsProvider,
            Provider<CompositeBinding> clientBalanceDsProvider,
            Provider<ClientShortInfoDs> clientShortInfoDsProvider
    ) {
        // Each field has its own Provider type argument, and generic types are invariant, so
        // assigning a holder to the wrong field fails to compile.
        this.clientInfoDsProvider = clientInfoDsProvider;
        this.restrictionsDsProvider = restrictionsDsProvider;
        this.clientBalanceDsProvider = clientBalanceDsProvider;
        this.clientShortInfoDsProvider = clientShortInfoDsProvider;
    }

    /**
     * A static entry point that does the same as the constructor; it adds no checks and no
     * caching, and each call returns a new factory.
     */
    public static ClientDependenciesFactory create(
            Provider<CompositeBindingAlt> clientInfoDsProvider,
            Provider<RestrictionsDs> restrictionsDsProvider,
            Provider<CompositeBinding> clientBalanceDsProvider,
            Provider<ClientShortInfoDs> clientShortInfoDsProvider
    ) {
        return new ClientDependenciesFactory(
                clientInfoDsProvider,
                restrictionsDsProvider,
                clientBalanceDsProvider,
                clientShortInfoDsProvider
        );
    }

    /**
     * Lets code that already has the four sources build a ClientDependencies without any Provider.
     * The argument order must match the ClientDependencies constructor.
     */
    public static ClientDependencies newInstance(
            CompositeBindingAlt clientInfoDs,
            RestrictionsDs restrictionsDs,
            CompositeBinding clientBalanceDs,
            ClientShortInfoDs clientShortInfoDs
    ) {
        return new ClientDependencies(
                clientInfoDs,
                restrictionsDs,
                clientBalanceDs,
                clientShortInfoDs
        );
    }

    @Override
    public ClientDependencies get() {
        // Each call builds a new ClientDependencies. If one holder's get() throws, the holders
        // after it are not asked and nothing is built.
        return newInstance(
                this.clientInfoDsProvider.get(),
                this.restrictionsDsProvider.get(),
                this.clientBalanceDsProvider.get(),
                this.clientShortInfoDsProvider.get()
        );
    }
}
