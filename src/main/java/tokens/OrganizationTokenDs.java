package tokens;

import api.response.auth.OrganizationTokenResponse;

import app.auth.OrganizationTokenRequest;
import app.cache.RequestExecutor;

import io.reactivex.rxjava3.core.Single;

/**
 * The data source of the tokens the organizations are reached with: one organisation token
 * (with its refresh token) per request.
 */
public interface OrganizationTokenDs extends RequestExecutor<OrganizationTokenRequest, Single<OrganizationTokenResponse>> {
}
