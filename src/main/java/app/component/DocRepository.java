package app.component;

import api.payload.CreateDocumentRequest;
import app.cache.RequestExecutor;
import bindings.DocMetaDs;
import bindings.TransactionExecuteDs;
import io.reactivex.rxjava3.core.Completable;

/**
 * Documents repository as the document wizard and saving use cases see it.
 */
public interface DocRepository {
    RequestExecutor<CreateDocumentRequest, Completable> getCreateDocumentAction();

    RequestExecutor getDocSaveExecutor();

    RequestExecutor getDocIdRequestExecutor();

    DocMetaDs getMetaSource();

    DocMetaDs getTypeActionsRequest();

    TransactionExecuteDs getTransactionAction();
}
