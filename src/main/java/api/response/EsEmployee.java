package api.response;

import java.util.List;

/**
 * An employee as the electronic signature card returns it: the keys and the key orders.
 */
public final class EsEmployee {
    private List<Key> keys;
    private List<Order> orders;

    public final List<Key> getKeys() {
        return this.keys;
    }

    public final List<Order> getOrders() {
        return this.orders;
    }

    /** A signature key of the employee. */
    public static final class Key {
        private String id;
        private String alias;
        private String endDate;
        private String esType;
        private String status;

        public final String getId() {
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

    /** A key order document of the employee. */
    public static final class Order {
        private String docId;
        private String docType;
        private int docStatus;
        private String esType;
        private boolean allowRemoteIssue;
        private boolean hasAttachments;
        private boolean hasOwnSign;
        private boolean scansRequired;
        private int requiredSignsCount;
        private int signsCount;

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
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

        public final boolean getHasAttachments() {
            return this.hasAttachments;
        }

        public final boolean getHasOwnSign() {
            return this.hasOwnSign;
        }

        public final boolean getScansRequired() {
            return this.scansRequired;
        }

        public final int getRequiredSignsCount() {
            return this.requiredSignsCount;
        }

        public final int getSignsCount() {
            return this.signsCount;
        }
    }
}
