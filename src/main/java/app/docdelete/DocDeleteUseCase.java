/*
 * Deletes a document through BankApi.removeDoc: execute unpacks the type and id from Params and
 * returns the api's Completable unchanged, and completable, delete and invoke all forward to
 * execute.
 */
package app.docdelete;

import api.BankApi;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes one document of the given type on the server.
 */
public final class DocDeleteUseCase {
    private final BankApi api;

    public DocDeleteUseCase(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    public final Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.api.removeDoc(params.getDocType(), params.getDocId());
    }

    /**
     * execute under the other names the document repositories call it.
     */
    public final Completable completable(Params params) {
        return execute(params);
    }

    public final Completable delete(Params params) {
        return execute(params);
    }

    public final Completable invoke(Params params) {
        return execute(params);
    }

    /**
     * Both values must be non-null; the constructor throws on null before any request can be
     * built.
     */
    public static final class Params {
        private final String docType;
        private final String docId;

        public Params(String docType, String docId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }
    }
}
