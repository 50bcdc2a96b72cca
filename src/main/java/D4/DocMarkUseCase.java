/*
 * Turns a document type, a document id and a mark flag into one MarkDocRequest and hands it to the
 * injected DocMarkDs. It returns that data source's Completable unchanged. Params is an immutable
 * holder that checks its strings at construction, so execute only copies its three values into the
 * request.
 */
package D4;

import api.payload.MarkDocRequest;

import bindings.DocMarkDs;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets or clears the mark (star) of one document on the server.
 */
public final class DocMarkUseCase {
    private final DocMarkDs docMarkDs;

    public DocMarkUseCase(DocMarkDs docMarkDs) {
        Intrinsics.checkNotNullParameter(docMarkDs, "docMarkDs");
        this.docMarkDs = docMarkDs;
    }

    public final Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The request takes type, id and mark in that order, and both ids are plain String, so the
        // compiler would not catch the type and id being swapped.
        return this.docMarkDs.execute(new MarkDocRequest(params.getDocType(), params.getDocId(), params.getMark()));
    }

    public static final class Params {
        private final String docType;
        private final String docId;
        private final boolean mark;

        public Params(String docType, String docId, boolean mark) {
            // Both strings are checked here, so a null type or id throws when Params is built, not
            // later inside the request.
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
            this.mark = mark;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final boolean getMark() {
            return this.mark;
        }
    }
}
