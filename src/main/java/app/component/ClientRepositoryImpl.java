/*
 * Lets three repository interfaces reach client data through one object. Four of its getters
 * forward to the same short client info lookup on the data sources, so callers see the same source
 * whichever of those names they use. Only getProvider2 returns something else: the client info
 * executor passed to the constructor.
 */
package app.component;

import app.api.bindings.ClientShortInfoDs;
import kotlin.jvm.internal.Intrinsics;
import network.ApiExecutor;

/**
 * The client repositories over the client data sources. The client info executor with and
 * without cache comes in separately.
 */
public final class ClientRepositoryImpl implements ServiceGroup21, ClientRepository, app.repository.ClientRepository {
    private final ClientDataSources dataSources;
    /**
     * Held as given and returned by getProvider2; the data sources are never consulted for it.
     */
    private final ApiExecutor clientInfoExecutor;

    public ClientRepositoryImpl(ClientDataSources dataSources, ApiExecutor clientInfoExecutor) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        Intrinsics.checkNotNullParameter(clientInfoExecutor, "clientInfoExecutor");
        this.dataSources = dataSources;
        this.clientInfoExecutor = clientInfoExecutor;
    }

    @Override
    public ClientShortInfoDs getProvider1() {
        return this.dataSources.getClientShortInfoDs();
    }

    @Override
    public ApiExecutor getProvider2() {
        return this.clientInfoExecutor;
    }

    @Override
    public ClientShortInfoDs getProvider3() {
        return this.dataSources.getClientShortInfoDs();
    }

    @Override
    public ClientShortInfoDs getClientsDs() {
        return this.dataSources.getClientShortInfoDs();
    }

    @Override
    public ClientShortInfoDs getApi() {
        return this.dataSources.getClientShortInfoDs();
    }
}
