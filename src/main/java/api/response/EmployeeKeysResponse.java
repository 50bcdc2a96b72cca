/*
 * Holds two lists returned as stored: orders, each describing a key order document with its
 * signature counts, and keys, each one issued key. The class is open for extension (EsEmployee
 * extends it without adding members), while its getters are final.
 */
package api.response;

import java.util.List;

/**
 * Signature keys of an employee and the key orders in progress.
 */
public class EmployeeKeysResponse {
    private List<Order> orders;
    private List<Key> keys;

    public final List<Order> getOrders() {
        return this.orders;
    }

    public final List<Key> getKeys() {
        return this.keys;
    }

    /**
     * A key order in progress: the order document, its state and signatures, and the key kind.
     */
    public static final class Order {
        private String docType;
        /**
         * docId is a long here, while Doc keeps its id as text, so matching an order to a Doc
         * needs a conversion.
         */
        private long docId;
        /**
         * An int status, with no name or description kept beside it in this class.
         */
        private int docStatus;
        private String esType;
        private boolean allowRemoteIssue;
        private boolean scansRequired;
        private boolean hasAttachments;
        /**
         * Plain ints; nothing here compares signsCount with requiredSignsCount, so, for example, 1
         * against 2 is stored with no check.
         */
        private int requiredSignsCount;
        private int signsCount;
        private boolean hasOwnSign;

        public final String getDocType() {
            return this.docType;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final int getDocStatus() {
            return this.docStatus;
        }

        public final String getEsType() {
            return this.esType;
        }

        public final boolean getAllowRemoteIssue() {
            return this.allowRemoteIssue;
        }

        public final boolean getScansRequired() {
            return this.scansRequired;
        }

        public final boolean getHasAttachments() {
            return this.hasAttachments;
        }

        public final int getRequiredSignsCount() {
            return this.requiredSignsCount;
        }

        public final int getSignsCount() {
            return this.signsCount;
        }

        public final boolean getHasOwnSign() {
            return this.hasOwnSign;
        }
    }

    /**
     * A signing key: its id and alias, end date (dd.MM.yyyy), kind and status, both by name.
     */
    public static final class Key {
        private long id;
        private String alias;
        /**
         * Kept as text, so comparing it with a date needs parsing first; no parsing happens in
         * this class.
         */
        private String endDate;
        private String esType;
        /**
         * Kind and status are names as text, not enums, so an unknown value passes through
         * unchanged.
         */
        private String status;

        public final long getId() {
            return this.id;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final String getEsType() {
            return this.esType;
        }

        public final String getStatus() {
            return this.status;
        }
    }
}
