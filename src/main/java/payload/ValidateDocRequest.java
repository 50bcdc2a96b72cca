/*
 * Immutable pair of a document type string and a DocValidateRequest body, both required.
 */
package payload;

import api.payload.ApiRequest;
import api.payload.DocValidateRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a document: docId is its type and indicator, the document, is the body.
 */
public final class ValidateDocRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final DocValidateRequest indicator;

    /**
     * The checks run before assignment, so a null stops construction. Nothing else is checked on
     * the type string, and the body is kept as passed, not copied.
     */
    public ValidateDocRequest(String docId, DocValidateRequest indicator) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        this.docId = docId;
        this.indicator = indicator;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final DocValidateRequest getIndicator() {
        return this.indicator;
    }
}
