/*
 * Brings a document's attachments in line with an edited list by uploading files and deleting
 * removed ones. createObservable builds two Completables from AttachmentParams. One uploads every
 * attachment that carries a Uri through SendDocumentWithFiles. The other deletes, through
 * DeleteAttachmentUseCase, the ids in initialAttachmentIds that no current attachment has. Either
 * side becomes an already completed Completable when it has nothing to do, and the two run merged.
 */
package app.documents6;

import android.net.Uri;

import app.attachment.AttachmentItemModel;
import app.attachments.DeleteAttachmentUseCase;
import app.document.model.DocModel;
import app.model.enums.AttachmentViewType;
import app.signing.SendDocumentWithFiles;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;

public class SaveAttachmentsUseCase extends ParamObservableUseCase<SaveAttachmentsUseCase.AttachmentParams> {
    private final DeleteAttachmentUseCase deleteAttachUseCase;
    private final SendDocumentWithFiles saveAttachUseCase;

    /**
     * Snapshot of one edit: attachments is the list after editing, and initialAttachmentIds holds
     * the ids from before it. The delete set is the difference between the two. equals and
     * hashCode cover all four fields.
     */
    public static final class AttachmentParams {
        private final List<DocModel.Attachment> attachments;
        private final long docId;
        private final String docType;
        private final List<Long> initialAttachmentIds;

        public AttachmentParams(long docId, String docType, List<DocModel.Attachment> attachments, List<Long> initialAttachmentIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(attachments, "attachments");
            Intrinsics.checkNotNullParameter(initialAttachmentIds, "initialAttachmentIds");
            this.docId = docId;
            this.docType = docType;
            this.attachments = attachments;
            this.initialAttachmentIds = initialAttachmentIds;
        }

        public final List<DocModel.Attachment> getAttachments() {
            return this.attachments;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final List<Long> getInitialAttachmentIds() {
            return this.initialAttachmentIds;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachmentParams)) {
                return false;
            }
            AttachmentParams that = (AttachmentParams) other;
            return this.docId == that.docId
                    && Intrinsics.areEqual(this.docType, that.docType)
                    && Intrinsics.areEqual(this.attachments, that.attachments)
                    && Intrinsics.areEqual(this.initialAttachmentIds, that.initialAttachmentIds);
        }

        public int hashCode() {
            return (((((Long.hashCode(this.docId) * 31) + this.docType.hashCode()) * 31) + this.attachments.hashCode()) * 31) + this.initialAttachmentIds.hashCode();
        }

        public String toString() {
            return "Param(docId=" + this.docId + ", docType=" + this.docType + ", attachments=" + this.attachments + ", initialAttachmentIds=" + this.initialAttachmentIds + ")";
        }
    }

    public SaveAttachmentsUseCase(SendDocumentWithFiles saveAttachUseCase, DeleteAttachmentUseCase deleteAttachUseCase) {
        Intrinsics.checkNotNullParameter(saveAttachUseCase, "saveAttachUseCase");
        Intrinsics.checkNotNullParameter(deleteAttachUseCase, "deleteAttachUseCase");
        this.saveAttachUseCase = saveAttachUseCase;
        this.deleteAttachUseCase = deleteAttachUseCase;
    }

    @Override
    protected Completable createObservable(AttachmentParams params) {
        Completable complete;
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Iterable<DocModel.Attachment> attachments = params.getAttachments();
        Collection uploadItems = new ArrayList();
        // Only attachments with a Uri are uploaded; one without a Uri yields null and is skipped,
        // whatever its id. For example, attachments with ids 2 (no Uri) and 4 (with Uri) give an
        // upload list of one item, id 4.
        for (DocModel.Attachment attachment : attachments) {
            AttachmentItemModel attachmentItemModel;
            Uri it = attachment.getUri();
            if (it != null) {
                attachmentItemModel = new AttachmentItemModel(
                        attachment.getId(),
                        attachment.getName(),
                        attachment.getSize(),
                        attachment.getMimeType(),
                        new AttachmentViewType.UriSource(it),
                        null,
                        attachment.getDescription(),
                        32,
                        null);
            } else {
                attachmentItemModel = null;
            }
            if (attachmentItemModel != null) {
                uploadItems.add(attachmentItemModel);
            }
        }
        List<AttachmentItemModel> attachToUpload = (List) uploadItems;
        // An empty upload list skips the upload use case entirely and uses Completable.complete()
        // instead.
        if (!attachToUpload.isEmpty()) {
            // The upload sends the document type and id together with the whole list in a single
            // call.
            complete = this.saveAttachUseCase.execute(new SendDocumentWithFiles.SendDocumentParam(
                    params.getDocType(),
                    params.getDocId(),
                    attachToUpload));
        } else {
            Completable complete2 = Completable.complete();
            Intrinsics.checkNotNull(complete2);
            complete = complete2;
        }
        Completable attachSave = complete;

        // ids that were attached initially but are no longer in the attachment list
        Iterable initialIds = params.getInitialAttachmentIds();
        Collection removedIds = new ArrayList();
        // For each initial id, the list of current ids is rebuilt and scanned. Example: initial
        // ids [1, 2, 3] and current attachment ids [2, 4] give toDeleteIds [1, 3]. Id 4 is never
        // deleted because only initial ids are considered.
        for (Object element : initialIds) {
            // Duplicate initial ids each pass through, so a removed id listed twice appears twice
            // in toDeleteIds.
            long id = ((Number) element).longValue();
            Iterable<DocModel.Attachment> currentAttachments = params.getAttachments();
            Collection currentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentAttachments, 10));
            for (DocModel.Attachment attachment2 : currentAttachments) {
                currentIds.add(Long.valueOf(attachment2.getId()));
            }
            if (!((List) currentIds).contains(Long.valueOf(id))) {
                removedIds.add(element);
            }
        }
        List<Long> toDeleteIds = (List) removedIds;
        Completable attachDelete;
        // Deletion runs only when at least one initial id is gone; otherwise this side completes
        // at once.
        if (!toDeleteIds.isEmpty()) {
            attachDelete = deleteAttachUseCase.execute(new DeleteAttachmentUseCase.Params(
                    params.getDocType(),
                    params.getDocId(),
                    toDeleteIds));
        } else {
            attachDelete = Completable.complete();
            Intrinsics.checkNotNull(attachDelete);
        }
        // mergeArray subscribes to upload and delete together rather than in sequence. It
        // completes once both complete and fails as soon as either fails.
        Completable mergeArray = Completable.mergeArray(attachSave, attachDelete);
        Intrinsics.checkNotNullExpressionValue(mergeArray, "mergeArray(...)");
        return mergeArray;
    }
}
