package app.component;

import api.payload.LoginRequest;
import api.response.BindResponse;
import app.cache.RequestExecutor;
import app.model.request.AuthRequest;
import requests.ClientShortInfo;
import io.reactivex.rxjava3.core.Single;
import responses.AuthResponse;
import responses.LoginResponse;

/**
 * Login, application and binding requests as the authorization use cases see them.
 */
public interface ServiceGroup18 {
    RequestExecutor<LoginRequest, Single<LoginResponse>> getProvider1();

    RequestExecutor<ClientShortInfo, Single<AuthResponse>> getProvider2();

    RequestExecutor<AuthRequest, Single<BindResponse>> getBindEndpoint();
}
