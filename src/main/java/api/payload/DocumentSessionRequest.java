/*
 * Holds a document type and document ids, and turns the ids into a session-scoped body once a
 * session id is known.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentSessionRequest {
    public static final int $stable = 8;

    private final String docType;

    private final List<String> docIds;

    public DocumentSessionRequest(String docType, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docType = docType;
        this.docIds = docIds;
    }

    public final String getDocType() {
        return this.docType;
    }

    /**
     * Pairs the given session id with this request's ids; docType is not part of the result.
     * Throws if sessionId is null.
     */
    public final SessionDocumentsBody withSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        return new SessionDocumentsBody(sessionId, this.docIds);
    }
}
