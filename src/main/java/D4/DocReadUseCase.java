/*
 * Builds a DocReadRequest from Params and passes it to the injected ToggleBinding, returning the
 * Completable that binding gives back as is. Params holds the document type, the document id and
 * the read flag. Its constructor rejects null strings, so execute never builds a request with a
 * missing id.
 */
package D4;

import api.payload.DocReadRequest;

import app.api.bindings.ToggleBinding;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks one document read or unread on the server.
 */
public final class DocReadUseCase {
    private final ToggleBinding docReadDs;

    public DocReadUseCase(ToggleBinding docReadDs) {
        Intrinsics.checkNotNullParameter(docReadDs, "docReadDs");
        this.docReadDs = docReadDs;
    }

    public final Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The request's first id is the document type, the second the document (see RecordMutationGateway).
        return this.docReadDs.execute(new DocReadRequest(params.getDocType(), params.getDocId(), params.isRead()));
    }

    public static final class Params {
        private final String docType;
        private final String docId;
        /**
         * true asks for the document to be read, false for unread; being a primitive it cannot be
         * null, so only the two strings are checked below.
         */
        private final boolean isRead;

        /**
         * Checks run before any field is set, so a Params with a null type or id never exists.
         */
        public Params(String docType, String docId, boolean isRead) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docType = docType;
            this.docId = docId;
            this.isRead = isRead;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final boolean isRead() {
            return this.isRead;
        }
    }
}
