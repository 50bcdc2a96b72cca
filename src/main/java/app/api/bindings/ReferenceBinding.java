package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.CreateCloudKeyRequest;
import api.response.CardStatusResult;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to CreateCloudKeyRequest and Single<CardStatusResult>, so callers need no
 * casts.
 */
public interface ReferenceBinding extends RequestExecutor<CreateCloudKeyRequest, Single<CardStatusResult>> {
}
