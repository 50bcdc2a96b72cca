/*
 * Fetches the client's info as a Single by sending one ClientInfoRequest through the provider
 * taken from the injected ServiceGroup21. The Boolean parameter picks the cached or the uncached
 * call. The response is converted to a ClientInfo by StatementMapper2, reached through
 * ClientInfoMapperAdapter. Both execute overloads and getClientInfo pass their flag on to the
 * inherited observable method.
 */
package app.documents6;

import api.payload.ClientInfoRequest;
import api.response.ClientInfoResponse;

import app.component.ServiceGroup21;
import app.mapper4.StatementMapper2;
import app.model.ClientInfo;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import network.ApiExecutor;

import usecase.ParamResultObservableUseCase;

public class ClientInfoLoader extends ParamResultObservableUseCase<ClientInfo, Boolean> {

    private final ServiceGroup21 clientRepository;

    public ClientInfoLoader(ServiceGroup21 clientRepository) {
        this.clientRepository = clientRepository;
    }

    @Override
    protected Single<ClientInfo> createObservable(Boolean clearCache) {
        ApiExecutor provider = clientRepository.getProvider2();
        ClientInfoRequest request = new ClientInfoRequest();
        // The comparison is null-safe: only Boolean.TRUE selects executeNoCache, while false or a
        // null parameter falls back to execute.
        Single<ClientInfoResponse> serviceCall = Intrinsics.areEqual(clearCache, Boolean.TRUE)
                ? (Single<ClientInfoResponse>) provider.executeNoCache(request)
                : (Single<ClientInfoResponse>) provider.execute(request);

        ClientInfoMapperAdapter mapper = new ClientInfoMapperAdapter(StatementMapper2.instance);
        // Each response goes through StatementMapper2.map before the Single emits.
        return serviceCall.map(mapper::invoke);
    }

    /**
     * The client info; true bypasses the cache.
     */
    public final Single<ClientInfo> execute(boolean clearCache) {
        return observable(Boolean.valueOf(clearCache));
    }

    /**
     * The client info, from the cache when it is there.
     */
    public final Single<ClientInfo> execute() {
        return execute(false);
    }

    public final Single<ClientInfo> getClientInfo(boolean clearCache) {
        return execute(clearCache);
    }
}
