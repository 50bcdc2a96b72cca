/*
 * Gives callers that hold the request untyped two entry points, exportDocument and request, which
 * both cast it and call execute, the only method an implementation supplies.
 */
package app.api.bindings;

import api.payload.ExportDocumentRequest;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

/**
 * execute asks the bank for Pair<String, DocumentInfo> with an ExportDocumentRequest.
 */
public interface ExportDocumentBinding {
    Single<Pair<String, DocumentInfo>> execute(ExportDocumentRequest request);

    /**
     * Any object that is not an ExportDocumentRequest throws ClassCastException here, before
     * anything is sent. A null passes the cast and reaches execute.
     */
    default Single<Pair<String, DocumentInfo>> exportDocument(Object request) {
        return execute((ExportDocumentRequest) request);
    }

    default Single<Pair<String, DocumentInfo>> request(Object request) {
        return execute((ExportDocumentRequest) request);
    }
}
