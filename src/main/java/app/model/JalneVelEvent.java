/*
 * Models an event with nullable text fields, a nullable content container and two nullable
 * document references, and exposes it through ContentItem: id() returns eventId, and content()
 * returns the value hash. DocInfo carries a document's numeric id, date and status.
 * ContentContainer carries a payment form and two string maps. The outer hash folds in the nested
 * hashes, so a change in a nested map or Date generally changes content().
 */
package app.model;

import app.document.model.OrderStatus;
import app.keys.ContentItem;
import payment.PaymentForm;
import java.util.Date;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class JalneVelEvent implements ContentItem {
    private final String comments;
    private final ContentContainer documentContent;
    private final String endDate;
    private final String eventDate;
    private final long eventId;
    private final Long id;
    private final String name;
    private final String description;
    private final DocInfo paymentDoc;
    private final DocInfo penaltyDoc;

    /**
     * No argument is checked for null, unlike in the nested types. eventId is a primitive and is
     * always present, while id is a nullable Long.
     */
    public JalneVelEvent(Long id, long eventId, String name, String description, ContentContainer documentContent, String eventDate, String endDate, String comments, DocInfo paymentDoc, DocInfo penaltyDoc) {
        this.id = id;
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.comments = comments;
        this.documentContent = documentContent;
        this.eventDate = eventDate;
        this.endDate = endDate;
        this.paymentDoc = paymentDoc;
        this.penaltyDoc = penaltyDoc;
    }

    @Override
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    public final ContentContainer getDocumentContent() {
        return this.documentContent;
    }

    public final long getEventId() {
        return this.eventId;
    }

    /**
     * Returns the nullable id field, which is separate from the eventId that id() reports.
     */
    public final Long getId() {
        return this.id;
    }

    @Override
    public Long id() {
        return Long.valueOf(this.eventId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalneVelEvent)) {
            return false;
        }
        JalneVelEvent jalneVelEvent = (JalneVelEvent) obj;
        // Compares all ten fields with areEqual, except eventId, which is compared with ==. Nested
        // DocInfo and ContentContainer values are compared through their own equals.
        return Intrinsics.areEqual(this.id, jalneVelEvent.id) && this.eventId == jalneVelEvent.eventId && Intrinsics.areEqual(this.name, jalneVelEvent.name) && Intrinsics.areEqual(this.description, jalneVelEvent.description) && Intrinsics.areEqual(this.documentContent, jalneVelEvent.documentContent) && Intrinsics.areEqual(this.eventDate, jalneVelEvent.eventDate) && Intrinsics.areEqual(this.endDate, jalneVelEvent.endDate) && Intrinsics.areEqual(this.comments, jalneVelEvent.comments) && Intrinsics.areEqual(this.paymentDoc, jalneVelEvent.paymentDoc) && Intrinsics.areEqual(this.penaltyDoc, jalneVelEvent.penaltyDoc);
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // id adds 0 when null. eventId goes through Long.hashCode, which folds the high and low 32
        // bits together.
        int result = ((id == null ? 0 : id.hashCode()) * 31 + Long.hashCode(this.eventId)) * 31;
        String name = this.name;
        int hashCode = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        ContentContainer contentContainer = this.documentContent;
        int hashCode3 = (hashCode2 + (contentContainer == null ? 0 : contentContainer.hashCode())) * 31;
        String eventDate = this.eventDate;
        int hashCode4 = (hashCode3 + (eventDate == null ? 0 : eventDate.hashCode())) * 31;
        String endDate = this.endDate;
        int hashCode5 = (hashCode4 + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String comments = this.comments;
        int hashCode6 = (hashCode5 + (comments == null ? 0 : comments.hashCode())) * 31;
        DocInfo docInfo = this.paymentDoc;
        int hashCode7 = (hashCode6 + (docInfo == null ? 0 : docInfo.hashCode())) * 31;
        DocInfo docInfo2 = this.penaltyDoc;
        // penaltyDoc is added last with no trailing multiply.
        return hashCode7 + (docInfo2 != null ? docInfo2.hashCode() : 0);
    }

    @Override
    public String toString() {
        Long id = this.id;
        long eventId = this.eventId;
        String name = this.name;
        String description = this.description;
        ContentContainer contentContainer = this.documentContent;
        String eventDate = this.eventDate;
        String endDate = this.endDate;
        String comments = this.comments;
        DocInfo docInfo = this.paymentDoc;
        DocInfo docInfo2 = this.penaltyDoc;
        StringBuilder sb = new StringBuilder();
        // The printed label is JalneVelEventModel, not the class name.
        sb.append("JalneVelEventModel(id=");
        sb.append(id);
        sb.append(", eventId=");
        sb.append(eventId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", description=");
        sb.append(description);
        sb.append(", documentContent=");
        sb.append(contentContainer);
        sb.append(", eventDate=");
        sb.append(eventDate);
        sb.append(", endDate=");
        sb.append(endDate);
        sb.append(", comments=");
        sb.append(comments);
        sb.append(", paymentDoc=");
        sb.append(docInfo);
        sb.append(", penaltyDoc=");
        sb.append(docInfo2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * All three fields are required: the constructor checks date and status, and id is a
     * primitive.
     */
    public static final class DocInfo {
        private final long id;
        private final Date date;
        private final OrderStatus status;

        public DocInfo(long id, Date date, OrderStatus orderStatus) {
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(orderStatus, "status");
            this.id = id;
            // The Date is stored by reference. Mutating it later changes equals and hashCode for
            // this DocInfo and for any event holding it.
            this.date = date;
            this.status = orderStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocInfo)) {
                return false;
            }
            DocInfo docInfo = (DocInfo) obj;
            return this.id == docInfo.id && Intrinsics.areEqual(this.date, docInfo.date) && Intrinsics.areEqual(this.status, docInfo.status);
        }

        @Override
        public int hashCode() {
            // The same 31-fold written inner-first: (Long.hashCode(id) * 31 + date hash) * 31 +
            // status hash. There are no null checks because both objects were checked at
            // construction.
            return this.status.hashCode() + ((this.date.hashCode() + (Long.hashCode(this.id) * 31)) * 31);
        }

        @Override
        public String toString() {
            long id = this.id;
            Date date = this.date;
            OrderStatus orderStatus = this.status;
            StringBuilder sb = new StringBuilder();
            // Prints as DocInfo(...), a label that JalneVelTask.TaxDocInfo also uses, so the two
            // can be told apart in output only by their field names.
            sb.append("DocInfo(id=");
            sb.append(id);
            sb.append(", date=");
            sb.append(date);
            sb.append(", status=");
            sb.append(orderStatus);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ContentContainer {
        private final HashMap<String, String> paymentContent;
        private final PaymentForm paymentForm;
        private final HashMap<String, String> penaltyContent;

        /**
         * All three arguments are required. Both maps are stored as given rather than copied, so
         * the caller's later changes show up here.
         */
        public ContentContainer(PaymentForm paymentForm, HashMap<String, String> paymentContent, HashMap<String, String> penaltyContent) {
            Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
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

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentContainer)) {
                return false;
            }
            ContentContainer contentContainer = (ContentContainer) obj;
            // paymentForm is compared with == (same reference), and the maps are compared by
            // content through areEqual.
            return this.paymentForm == contentContainer.paymentForm && Intrinsics.areEqual(this.paymentContent, contentContainer.paymentContent) && Intrinsics.areEqual(this.penaltyContent, contentContainer.penaltyContent);
        }

        @Override
        public int hashCode() {
            // A map hash is the sum of its entry hashes, so insertion order does not matter.
            // Changing a map's contents changes this hash and, through it,
            // JalneVelEvent.content().
            return this.penaltyContent.hashCode() + ((this.paymentContent.hashCode() + (this.paymentForm.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            // Map contents print through HashMap.toString, whose entry order is not defined.
            PaymentForm paymentForm = this.paymentForm;
            HashMap<String, String> paymentContent = this.paymentContent;
            HashMap<String, String> penaltyContent = this.penaltyContent;
            StringBuilder sb = new StringBuilder();
            sb.append("ContentContainer(paymentForm=");
            sb.append(paymentForm);
            sb.append(", paymentContent=");
            sb.append(paymentContent);
            sb.append(", penaltyContent=");
            sb.append(penaltyContent);
            sb.append(")");
            return sb.toString();
        }
    }
}
