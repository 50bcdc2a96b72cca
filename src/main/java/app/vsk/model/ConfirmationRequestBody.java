/*
 * Holds the ids, token hash and session id of a confirmation request without its docType;
 * ConfirmationRequest.toBody creates it.
 */
package app.vsk.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationRequestBody {
    private final List<String> docIds;
    private final String tokenHash;
    private final String sessionId;

    /**
     * Each argument must be non-null, and the list is stored as given.
     */
    public ConfirmationRequestBody(List<String> docIds, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.docIds = docIds;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
    }
}
