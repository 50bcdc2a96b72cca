/*
 * Sends a request that removes a set of attachments from one document. execute packs the Params
 * (document type, document id and attachment ids) into a RemoveDocAttachmentsRequest and returns
 * the Completable the binding gives for it. The class keeps no state besides the binding it is
 * built with.
 */
package app.attachments;

import api.payload.RemoveDocAttachmentsRequest;

import app.api.bindings.RemoveDocAttachmentsBinding;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes attachments (by id) from a document on the server.
 */
public final class DeleteAttachmentUseCase {
    private final RemoveDocAttachmentsBinding docDeleteAttachDs;

    public DeleteAttachmentUseCase(RemoveDocAttachmentsBinding docDeleteAttachDs) {
        // The null check fails at construction, so a missing binding never waits until the first
        // execute call to show up.
        Intrinsics.checkNotNullParameter(docDeleteAttachDs, "docDeleteAttachDs");
        this.docDeleteAttachDs = docDeleteAttachDs;
    }

    public final Completable execute(Params params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The Params values go into the request in the order type, id, attachment ids.
        return this.docDeleteAttachDs.execute(new RemoveDocAttachmentsRequest(params.getDocType(), params.getDocId(), params.getAttachmentIds()));
    }

    /** The same as execute. */
    public final Completable executeCompletable(Params params) {
        return execute(params);
    }

    /**
     * Immutable holder of what execute needs; only the two reference fields are null-checked,
     * since docId is a primitive.
     */
    public static final class Params {
        private final String docType;
        private final long docId;
        private final List<Long> attachmentIds;

        /**
         * An empty attachmentIds list passes the checks and is stored as given.
         */
        public Params(String docType, long docId, List<Long> attachmentIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(attachmentIds, "attachmentIds");
            this.docType = docType;
            this.docId = docId;
            this.attachmentIds = attachmentIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final List<Long> getAttachmentIds() {
            return this.attachmentIds;
        }
    }
}
