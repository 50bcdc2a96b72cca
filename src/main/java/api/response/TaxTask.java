/*
 * Describes a tax calendar task and the documents tied to it: text ids and dates, two DocInfo
 * records for the payment and penalty documents, and a DocContentContainer with their contents.
 * TaxTaskItem reuses both nested types, so any change to them also changes that class. Nothing
 * here assigns the fields, so any of them may be null.
 */
package api.response;

import java.util.Map;

/**
 * The task of a tax calendar event, with the documents made for it.
 */
public final class TaxTask {
    private String id;
    private String eventId;
    private String title;
    private String description;
    private String comments;
    private String eventDate;
    private String endDate;
    /**
     * docInfo and penaltyDocInfo share the DocInfo type; only the field used tells which document
     * is meant.
     */
    private DocInfo docInfo;
    private DocInfo penaltyDocInfo;
    /**
     * The container sits beside the two DocInfo records, and nothing here ties its contents to
     * their ids.
     */
    private DocContentContainer docContentContainer;

    public final String getId() {
        return this.id;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final DocInfo getDocInfo() {
        return this.docInfo;
    }

    public final DocInfo getPenaltyDocInfo() {
        return this.penaltyDocInfo;
    }

    public final DocContentContainer getDocContentContainer() {
        return this.docContentContainer;
    }

    /** A document made for the task. */
    public static final class DocInfo {
        private String docId;
        private String docDate;
        private String docStatus;

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocDate() {
            return this.docDate;
        }

        public final String getDocStatus() {
            return this.docStatus;
        }
    }

    /** The content of the payment form and of the payment and penalty documents. */
    public static final class DocContentContainer {
        /**
         * paymentForm is text, while the two contents are maps of field name to value.
         */
        private String paymentForm;
        /**
         * The payment and penalty contents are kept in separate maps and returned as stored, not
         * copied; either may be null.
         */
        private Map<String, String> paymentContent;
        private Map<String, String> penaltyContent;

        public final String getPaymentForm() {
            return this.paymentForm;
        }

        public final Map<String, String> getPaymentContent() {
            return this.paymentContent;
        }

        public final Map<String, String> getPenaltyContent() {
            return this.penaltyContent;
        }
    }
}
