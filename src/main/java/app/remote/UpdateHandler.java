/*
 * Removes a comment from a document on the server: execute sends the doc id and comment id to
 * removeDocComment and returns its Completable.
 */
package app.remote;

import api.BankApi;
import api.payload.RemoveDocCommentRequest;
import app.api.bindings.ActionBinding;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public final class UpdateHandler implements ActionBinding {

    private final BankApi api;

    @Inject
    public UpdateHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(RemoveDocCommentRequest request) {
        return api.removeDocComment(request.getDocId(), request.getCommentId());
    }
}
