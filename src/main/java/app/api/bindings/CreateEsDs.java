package app.api.bindings;

import api.payload.CloudKeyRequest;
import api.response.CloudKeyResponse;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for CloudKeyResponse with a CloudKeyRequest.
 */
public interface CreateEsDs {
    Single<CloudKeyResponse> execute(CloudKeyRequest request);
}
