package app.component;

import api.payload.ApiRequest;
import api.payload.ClientsByTokenRequest;
import api.response.environment.EnvironmentInfoResponse;
import api.response.MobileClient;

import app.api.bindings.LoadFileForAppUpdateDs;
import app.cache.RequestExecutor;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The unauthenticated repository: what the app asks the bank's server before sign-in.
 */
public interface ServiceGroup13 {
    /**
     * The environment info (versions, update sources, server flags); the request carries no values.
     */
    RequestExecutor<ApiRequest, Single<EnvironmentInfoResponse>> getProvider1();

    /**
     * The update package, downloaded by its address.
     */
    LoadFileForAppUpdateDs getProvider2();

    /**
     * The organisations an account token may work for.
     */
    RequestExecutor<ClientsByTokenRequest, Single<List<MobileClient>>> getProvider3();
}
