package app.api.bindings;

import app.cache.RequestExecutor;
import api.payload.CreateCloudKeyRequest;
import api.response.CardStatusResult;
import ws.z_2;

/**
 * Pins RequestExecutor to CreateCloudKeyRequest and z_2<CardStatusResult>, so callers need no
 * casts.
 */
public interface ReferenceBinding extends RequestExecutor<CreateCloudKeyRequest, z_2<CardStatusResult>> {
}
