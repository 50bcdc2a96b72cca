/*
 * Models a task with required eventDate, title, description, endDate and comments strings, a
 * nullable id, a primitive eventId and three optional parts. The optional parts are a
 * DocumentContentContainer and two TaxDocInfo records. Unlike JalneVelEvent, it implements no
 * interface and has a getter for every field. equals, hashCode and toString on the outer and both
 * nested types cover every field. The outer hash folds in the nested ones, so mutating a
 * container's maps changes the task's hash.
 */
package app.model;

import payment.PaymentForm;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class JalneVelTask {
    private final String comments;
    private final String description;
    private final TaxDocInfo docInfo;
    private final DocumentContentContainer docContentContainer;
    private final String endDate;
    private final String eventDate;
    private final long eventId;
    private final Long id;
    private final TaxDocInfo penaltyDocInfo;
    private final String title;

    /**
     * Five strings are checked in the order eventDate, title, description, endDate, comments, and
     * the first null throws naming that parameter. id, the container and both doc infos may be
     * null. Here eventDate comes third, whereas JalneVelEvent takes it after the container.
     */
    public JalneVelTask(Long id, long eventId, String eventDate, String title, String description, DocumentContentContainer documentContentContainer, TaxDocInfo docInfo, TaxDocInfo penaltyDocInfo, String endDate, String comments) {
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(comments, "comments");
        this.id = id;
        this.eventId = eventId;
        this.eventDate = eventDate;
        this.title = title;
        this.description = description;
        // Stored as given, so the container's maps stay shared with whoever built them.
        this.docContentContainer = documentContentContainer;
        this.docInfo = docInfo;
        this.penaltyDocInfo = penaltyDocInfo;
        this.endDate = endDate;
        this.comments = comments;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getDescription() {
        return this.description;
    }

    public final TaxDocInfo getDocInfo() {
        return this.docInfo;
    }

    public final DocumentContentContainer getDocumentContentContainer() {
        return this.docContentContainer;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final Long getId() {
        return this.id;
    }

    public final TaxDocInfo getPenaltyDocInfo() {
        return this.penaltyDocInfo;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalneVelTask)) {
            return false;
        }
        JalneVelTask jalneVelTask = (JalneVelTask) obj;
        // All ten fields must match. eventId is compared with ==, and the nested parts are
        // compared through their own equals.
        return Intrinsics.areEqual(this.id, jalneVelTask.id) && this.eventId == jalneVelTask.eventId && Intrinsics.areEqual(this.eventDate, jalneVelTask.eventDate) && Intrinsics.areEqual(this.title, jalneVelTask.title) && Intrinsics.areEqual(this.description, jalneVelTask.description) && Intrinsics.areEqual(this.docContentContainer, jalneVelTask.docContentContainer) && Intrinsics.areEqual(this.docInfo, jalneVelTask.docInfo) && Intrinsics.areEqual(this.penaltyDocInfo, jalneVelTask.penaltyDocInfo) && Intrinsics.areEqual(this.endDate, jalneVelTask.endDate) && Intrinsics.areEqual(this.comments, jalneVelTask.comments);
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // The required strings are folded without null checks, relying on the constructor. Only id
        // is null-tested in this first run.
        int result = (((((id == null ? 0 : id.hashCode()) * 31 + Long.hashCode(this.eventId)) * 31 + this.eventDate.hashCode()) * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31;
        DocumentContentContainer documentContentContainer = this.docContentContainer;
        // Each of the three optional parts adds 0 when null.
        int hashCode = (result + (documentContentContainer == null ? 0 : documentContentContainer.hashCode())) * 31;
        TaxDocInfo docInfo = this.docInfo;
        int hashCode2 = (hashCode + (docInfo == null ? 0 : docInfo.hashCode())) * 31;
        TaxDocInfo penaltyDocInfo = this.penaltyDocInfo;
        // Folds endDate and comments after penaltyDocInfo. The fold follows the constructor's
        // parameter order, not the order in which the fields are declared.
        return ((hashCode2 + (penaltyDocInfo != null ? penaltyDocInfo.hashCode() : 0)) * 31 + this.endDate.hashCode()) * 31 + this.comments.hashCode();
    }

    @Override
    public String toString() {
        Long id = this.id;
        long eventId = this.eventId;
        String eventDate = this.eventDate;
        String title = this.title;
        String description = this.description;
        DocumentContentContainer documentContentContainer = this.docContentContainer;
        TaxDocInfo docInfo = this.docInfo;
        TaxDocInfo penaltyDocInfo = this.penaltyDocInfo;
        String endDate = this.endDate;
        String comments = this.comments;
        StringBuilder sb = new StringBuilder();
        // The printed label is JalneVelTaskModel, not the class name.
        sb.append("JalneVelTaskModel(id=");
        sb.append(id);
        sb.append(", eventId=");
        sb.append(eventId);
        sb.append(", eventDate=");
        sb.append(eventDate);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", documentContentContainer=");
        sb.append(documentContentContainer);
        sb.append(", docInfo=");
        sb.append(docInfo);
        sb.append(", penaltyDocInfo=");
        sb.append(penaltyDocInfo);
        sb.append(", endDate=");
        sb.append(endDate);
        sb.append(", comments=");
        sb.append(comments);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Same shape as JalneVelEvent.ContentContainer, except that paymentForm may be null here.
     * Both maps are required and kept by reference, so later changes to them alter equals and
     * hashCode.
     */
    public static final class DocumentContentContainer {
        private final PaymentForm paymentForm;
        private final HashMap<String, String> paymentContent;
        private final HashMap<String, String> penaltyContent;

        /**
         * Only the maps are checked, and paymentForm may be null.
         */
        public DocumentContentContainer(PaymentForm paymentForm, HashMap<String, String> paymentContent, HashMap<String, String> penaltyContent) {
            Intrinsics.checkNotNullParameter(paymentContent, "paymentContent");
            Intrinsics.checkNotNullParameter(penaltyContent, "penaltyContent");
            this.paymentForm = paymentForm;
            this.paymentContent = paymentContent;
            this.penaltyContent = penaltyContent;
        }

        public final HashMap<String, String> getPaymentContent() {
            return this.paymentContent;
        }

        public final PaymentForm getPaymentForm() {
            return this.paymentForm;
        }

        public final HashMap<String, String> getPenaltyContent() {
            return this.penaltyContent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocumentContentContainer)) {
                return false;
            }
            DocumentContentContainer documentContentContainer = (DocumentContentContainer) obj;
            // paymentForm uses reference comparison, so two containers whose forms are both null
            // match on that field.
            return this.paymentForm == documentContentContainer.paymentForm && Intrinsics.areEqual(this.paymentContent, documentContentContainer.paymentContent) && Intrinsics.areEqual(this.penaltyContent, documentContentContainer.penaltyContent);
        }

        @Override
        public int hashCode() {
            PaymentForm paymentForm = this.paymentForm;
            // A null paymentForm adds 0. An empty HashMap also hashes to 0, so a container with no
            // form and two empty maps gives (0 * 31 + 0) * 31 + 0 = 0.
            return this.penaltyContent.hashCode() + ((this.paymentContent.hashCode() + ((paymentForm == null ? 0 : paymentForm.hashCode()) * 31)) * 31);
        }

        @Override
        public String toString() {
            PaymentForm paymentForm = this.paymentForm;
            HashMap<String, String> paymentContent = this.paymentContent;
            HashMap<String, String> penaltyContent = this.penaltyContent;
            StringBuilder sb = new StringBuilder();
            sb.append("DocumentContentContainer(paymentForm=");
            sb.append(paymentForm);
            sb.append(", paymentContent=");
            sb.append(paymentContent);
            sb.append(", penaltyContent=");
            sb.append(penaltyContent);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * docId and docDate are required strings, and docStatus is a nullable Integer whose values are
     * not interpreted here.
     */
    public static final class TaxDocInfo {
        private final String docId;
        private final String docDate;
        private final Integer docStatus;

        public TaxDocInfo(String docId, String docDate, Integer docStatus) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docDate, "docDate");
            this.docId = docId;
            this.docDate = docDate;
            this.docStatus = docStatus;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Integer getDocStatus() {
            return this.docStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxDocInfo)) {
                return false;
            }
            TaxDocInfo taxDocInfo = (TaxDocInfo) obj;
            return Intrinsics.areEqual(this.docId, taxDocInfo.docId) && Intrinsics.areEqual(this.docDate, taxDocInfo.docDate) && Intrinsics.areEqual(this.docStatus, taxDocInfo.docStatus);
        }

        @Override
        public int hashCode() {
            // For example, docId "a" (hash 97) and docDate "b" (hash 98) with a null status give
            // (97 * 31 + 98) * 31 + 0 = 96255.
            int result = (this.docId.hashCode() * 31 + this.docDate.hashCode()) * 31;
            Integer docStatus = this.docStatus;
            return result + (docStatus == null ? 0 : docStatus.hashCode());
        }

        @Override
        public String toString() {
            String docId = this.docId;
            String docDate = this.docDate;
            Integer docStatus = this.docStatus;
            StringBuilder sb = new StringBuilder();
            // Prints as DocInfo(...), the same label that JalneVelEvent.DocInfo uses.
            sb.append("DocInfo(docId=");
            sb.append(docId);
            sb.append(", docDate=");
            sb.append(docDate);
            sb.append(", docStatus=");
            sb.append(docStatus);
            sb.append(")");
            return sb.toString();
        }
    }
}
