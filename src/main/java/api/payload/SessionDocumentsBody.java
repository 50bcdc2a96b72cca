/*
 * Pairs a required session id with a required list of document ids;
 * DocumentSessionRequest.withSessionId builds it. Instances compare by identity.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDocumentsBody {

    private final String sessionId;

    private final List<String> docIds;

    public SessionDocumentsBody(String sessionId, List<String> docIds) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.sessionId = sessionId;
        this.docIds = docIds;
    }
}
