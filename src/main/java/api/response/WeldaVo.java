/*
 * Holds a credit document's items and payments as two lists returned without copying. Each item
 * keeps every value as a plain string, amount and date included, so any parsing, arithmetic or
 * date handling is left to callers. Each payment is a bare key and value string pair.
 */
package api.response;

import java.util.List;

/**
 * A credit document with its items and payments.
 */
public final class WeldaVo {
    private List<Item> items;
    private List<PaymentItem> payments;

    /**
     * Returns the stored list itself, so a caller's additions or removals change this document for
     * later readers; a list never set reads as null.
     */
    public final List<Item> getItems() {
        return this.items;
    }

    public final List<PaymentItem> getPayments() {
        return this.payments;
    }

    /**
     * One document item; amount, currency and date stay strings, so callers must not assume they
     * are numeric or well formed.
     */
    public static final class Item {
        private String id;
        private String number;
        private String date;
        private String amount;
        private String currency;
        private String payeeName;
        private String payeeInn;
        private String purpose;
        private String status;
        private String account;
        private String linkedTrancheId;

        public final String getId() {
            return this.id;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getPayeeName() {
            return this.payeeName;
        }

        public final String getPayeeInn() {
            return this.payeeInn;
        }

        public final String getPurpose() {
            return this.purpose;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getLinkedTrancheId() {
            return this.linkedTrancheId;
        }
    }

    public static final class Entry {
    }

    /**
     * A payment entry reduced to a key string and a value string.
     */
    public static final class PaymentItem {
        private String key;
        private String value;

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
