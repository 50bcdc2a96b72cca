/*
 * Creates a cloud key on the server: execute passes the request's params to createCloudKey and
 * returns the Single that carries the CloudKeyResponse.
 */
package app.remote;

import api.BankApi;
import api.payload.CloudKeyRequest;
import api.response.CloudKeyResponse;
import app.api.bindings.CloudKeyBinding;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class FileInfoHandler implements CloudKeyBinding {

    private final BankApi api;

    @Inject
    public FileInfoHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<CloudKeyResponse> execute(CloudKeyRequest request) {
        return api.createCloudKey(request.getParams());
    }
}
