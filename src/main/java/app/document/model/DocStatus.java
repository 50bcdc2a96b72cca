package app.document.model;

import app.model.enums.ThesaurusType;

import kotlin.jvm.internal.Intrinsics;

/**
 * A document's id and status as a form hands them on, with the thesaurus the request is for (the
 * SWIFT field of the bank details asks for the SWIFT thesaurus with the current document's id and
 * status name).
 */
public final class DocStatus {
    private final ThesaurusType thesaurusType;
    private final String docId;
    private final String status;

    public DocStatus(ThesaurusType thesaurusType, String docId, String status) {
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        this.thesaurusType = thesaurusType;
        this.docId = docId;
        this.status = status;
    }

    public final ThesaurusType getThesaurusType() {
        return this.thesaurusType;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocStatus)) {
            return false;
        }
        DocStatus that = (DocStatus) other;
        return this.thesaurusType == that.thesaurusType && Intrinsics.areEqual(this.docId, that.docId) && Intrinsics.areEqual(this.status, that.status);
    }

    @Override
    public int hashCode() {
        int result = this.thesaurusType.hashCode();
        result = result * 31 + (this.docId == null ? 0 : this.docId.hashCode());
        return result * 31 + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public String toString() {
        return "DocStatus(thesaurusType=" + this.thesaurusType + ", docId=" + this.docId + ", status=" + this.status + ")";
    }
}
