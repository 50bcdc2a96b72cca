/*
 * Pairs a non-null document type string with a prebuilt SignListRequest body and stores both as
 * passed.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the signatures of several documents of docType.
 */
public final class SignListDocsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final SignListRequest body;

    public SignListDocsRequest(String docType, SignListRequest body) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The checks run in order, so when both arguments are null the exception names docType.
        Intrinsics.checkNotNullParameter(body, "body");
        this.docType = docType;
        this.body = body;
    }

    public final SignListRequest getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
