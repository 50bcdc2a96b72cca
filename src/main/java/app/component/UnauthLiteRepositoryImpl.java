/*
 * Builds every source once in the constructor, and each getter returns the same object every time.
 * The environment and clients executors are lambdas that keep the constructor's arguments, and the
 * update file source is the UserRepository passed in. getApi and getEnvironmentInfo return one
 * shared PublicApiCache, whereas getProvider1 reaches the API on each execution.
 */
package app.component;

import api.EnvironmentApi;
import api.payload.ApiRequest;
import api.payload.BearerTokenRequest;
import api.payload.ClientsByTokenRequest;
import api.response.environment.EnvironmentInfoResponse;
import api.response.MobileClient;

import app.api.bindings.LoadFileForAppUpdateDs;
import app.api.bindings.PeriodInteractor;
import app.cache.RequestExecutor;
import app.remote.BearerAuthFetcher;
import app.remote.PublicApiCache;
import app.remote.UserRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * ServiceGroup13 over the public APIs: the environment info straight from EnvironmentApi, the
 * update package through UserRepository, the organisations through BearerAuthFetcher. As
 * UnauthLiteRepository (the documents menu, the bank contacts) it gives the environment info kept
 * once loaded (PublicApiCache).
 */
public final class UnauthLiteRepositoryImpl implements ServiceGroup13, UnauthLiteRepository {
    private final RequestExecutor<ApiRequest, Single<EnvironmentInfoResponse>> environmentInfoDs;
    private final LoadFileForAppUpdateDs loadFileDs;
    private final RequestExecutor<ClientsByTokenRequest, Single<List<MobileClient>>> clientsDs;
    private final PeriodInteractor environmentInfoCache;

    public UnauthLiteRepositoryImpl(EnvironmentApi environmentApi, UserRepository loadFileDs, BearerAuthFetcher clientsFetcher) {
        Intrinsics.checkNotNullParameter(environmentApi, "environmentApi");
        Intrinsics.checkNotNullParameter(loadFileDs, "loadFileDs");
        Intrinsics.checkNotNullParameter(clientsFetcher, "clientsFetcher");
        // The ApiRequest is ignored; every execution calls the API again, with no caching on this
        // path.
        this.environmentInfoDs = request -> environmentApi.getEnvironmentInfo();
        this.loadFileDs = loadFileDs;
        // Only the token of the ClientsByTokenRequest is carried into the BearerTokenRequest.
        this.clientsDs = request -> clientsFetcher.fetchWithBearer(new BearerTokenRequest(request.getToken()));
        // One PublicApiCache per repository, shared by getApi and getEnvironmentInfo, so whatever
        // it keeps is seen through both.
        this.environmentInfoCache = new PublicApiCache(environmentApi);
    }

    @Override
    public RequestExecutor<ApiRequest, Single<EnvironmentInfoResponse>> getProvider1() {
        return this.environmentInfoDs;
    }

    @Override
    public LoadFileForAppUpdateDs getProvider2() {
        return this.loadFileDs;
    }

    @Override
    public RequestExecutor<ClientsByTokenRequest, Single<List<MobileClient>>> getProvider3() {
        return this.clientsDs;
    }

    @Override
    public PeriodInteractor getApi() {
        return this.environmentInfoCache;
    }

    @Override
    public PeriodInteractor getEnvironmentInfo() {
        return this.environmentInfoCache;
    }
}
