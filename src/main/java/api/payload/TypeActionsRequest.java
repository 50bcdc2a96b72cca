/*
 * Holds one required document type string; with no equals or hashCode, instances compare by
 * identity only.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks which actions documents of this type allow.
 */
public final class TypeActionsRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String docType;

    public TypeActionsRequest(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
    }

    public final String getDocType() {
        return this.docType;
    }
}
