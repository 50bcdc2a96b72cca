/*
 * Sends a document's client comment to the bank API. execute unpacks the MailAttachmentDto's type,
 * id and comment, passes them to BankApi.addDocComment and returns that call's Completable
 * unchanged. The DTO is an immutable value holder whose equality covers all three strings.
 */
package comments;

import api.BankApi;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the client comment of a document (a template's name is its comment).
 */
public final class Document {
    private final BankApi api;

    public Document(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * The result is the API's Completable as is; errors and threading are whatever that
     * Completable carries.
     */
    public final Completable execute(MailAttachmentDto params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.api.addDocComment(params.getDocType(), params.getDocId(), params.getComment());
    }

    /**
     * The document (its type and id) and the new comment.
     */
    public static final class MailAttachmentDto {
        private final String docType;
        private final String docId;
        private final String comment;

        /**
         * All three strings are checked for null on construction, so the getters, equals and
         * hashCode never meet a null field.
         */
        public MailAttachmentDto(String docType, String docId, String comment) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(comment, "comment");
            this.docType = docType;
            this.docId = docId;
            this.comment = comment;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MailAttachmentDto)) {
                return false;
            }
            MailAttachmentDto that = (MailAttachmentDto) other;
            return Intrinsics.areEqual(this.docType, that.docType) && Intrinsics.areEqual(this.docId, that.docId)
                    && Intrinsics.areEqual(this.comment, that.comment);
        }

        @Override
        public int hashCode() {
            // Folds the three hashes with 31 as multiplier, in the same field order equals
            // compares them, so instances equal by equals get the same hash.
            return (((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.comment.hashCode();
        }

        @Override
        public String toString() {
            return "MailAttachmentDto(docType=" + this.docType + ", docId=" + this.docId + ", comment=" + this.comment + ")";
        }
    }
}
