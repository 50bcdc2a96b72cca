package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.DetailsRequest;
import api.response.DetailsResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * Same Single<ItemResponse> result as SingleRequestBinding; the request type FetchRequest tells them
 * apart.
 */
public interface FetchBinding extends RequestExecutor<DetailsRequest, Single<DetailsResponse>> {
}
