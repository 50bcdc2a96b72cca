/*
 * Holds a document type and a list of ids, with value equality on both, so two requests built from
 * equal values are interchangeable as keys.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the documents of one type with these ids; the ids are the body. Equal requests share
 * one cache entry.
 */
public final class DocsListRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docType;
    private final List<String> docIds;

    /**
     * Both arguments are checked for null, so equals and hashCode can use them without null
     * guards.
     */
    public DocsListRequest(String docType, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docType = docType;
        this.docIds = docIds;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    public final String getDocType() {
        return this.docType;
    }

    /**
     * Two requests are equal when both docType and docIds are equal. List equality goes element by
     * element in order, so ids ["1","2"] and ["2","1"] give different requests.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocsListRequest)) {
            return false;
        }
        DocsListRequest docsListRequest = (DocsListRequest) other;
        if (!Intrinsics.areEqual(this.docType, docsListRequest.docType)) {
            return false;
        }
        return Intrinsics.areEqual(this.docIds, docsListRequest.docIds);
    }

    /**
     * The hash is the hash of docType times 31 plus the list's hash, in line with equals.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int result = this.docType.hashCode();
        return (result * 31) + this.docIds.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DocsListRequest(docType=" + this.docType + ", docIds=" + this.docIds + ")";
    }
}
