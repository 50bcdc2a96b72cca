package app.api.bindings;

import app.cache.RequestExecutor;
import payload.DetailRequest;
import response.DetailResponse;
import ws.z_2;

/**
 * Pins RequestExecutor to DetailRequest and z_2<DetailResponse>, avoiding casts for callers.
 */
public interface DetailBinding extends RequestExecutor<DetailRequest, z_2<DetailResponse>> {
}
