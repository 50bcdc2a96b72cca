package network;

import api.payload.SignRequest;

import app.cache.RequestExecutor;

import io.reactivex.rxjava3.core.Single;

/**
 * The server call that attaches a made signature to a document (docs/{type}/{docId}/sign); it
 * answers with the document's new status code.
 */
public interface Endpoint extends RequestExecutor<SignRequest, Single<Integer>> {
    @Override
    Single<Integer> execute(SignRequest request);
}
