/*
 * Wraps one non-null document type name for a metadata request; the constructor rejects null
 * before it stores the name.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the metadata of one document type.
 */
public final class DocMetaPayload implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;

    public DocMetaPayload(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
    }

    public final String getDocType() {
        return this.docType;
    }
}
