/*
 * Identifies one thesaurus row by its thesaurus name and row id, both required strings, and
 * defines equality and hashing over the pair so that equal lookups work as the same map key.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one topic (row) of a thesaurus: the thesaurus name and the row id. Equal requests share
 * one cache entry.
 */
public final class GetThesaurusRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String refName;
    private final String topicId;

    public GetThesaurusRequest(String refName, String topicId) {
        Intrinsics.checkNotNullParameter(refName, "refName");
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        this.refName = refName;
        this.topicId = topicId;
    }

    public final String getRefName() {
        return this.refName;
    }

    public final String getTopicId() {
        return this.topicId;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetThesaurusRequest)) {
            return false;
        }
        GetThesaurusRequest getThesaurusRequest = (GetThesaurusRequest) other;
        // Both parts must match, so the same row id under another thesaurus name is a different
        // request.
        if (!Intrinsics.areEqual(this.refName, getThesaurusRequest.refName)) {
            return false;
        }
        return Intrinsics.areEqual(this.topicId, getThesaurusRequest.topicId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For refName "a" (97) and topicId "b" (98) this gives 97 * 31 + 98 = 3105; swapping the
        // two strings gives 98 * 31 + 97 = 3135, so order matters.
        int result = this.refName.hashCode();
        return (result * 31) + this.topicId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "GetThesaurusRequest(refName=" + this.refName + ", topicId=" + this.topicId + ")";
    }
}
