/*
 * Models a merchant statement as a tree: the period bounds, then a list of Merchant entries, each
 * carrying its own Operation list. Callers descend through getMerchants() and then
 * getOperations(); nothing links back up, so an Operation on its own does not know its merchant.
 * The class never assigns any field, so the lists may be null and count stays 0 until filled from
 * outside.
 */
package api.response;

import java.util.List;

/**
 * Statement of the SBP merchants of the client over a period, with the operations of each.
 */
public final class SbpMerchantStatement {
    /**
     * The period bounds are text, and nothing enforces that dateFrom comes before dateTo.
     */
    private String dateFrom;
    private String dateTo;
    private List<Merchant> merchants;

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final List<Merchant> getMerchants() {
        return this.merchants;
    }

    /** One merchant: its account, the operation count and totals, and the operations. */
    public static final class Merchant {
        private String merchantId;
        private String merchantName;
        private String account;
        /**
         * count is a primitive int, so an absent value reads as 0, not null; it is never checked
         * against the size of operations.
         */
        private int count;
        /**
         * The totals are text and are never recomputed from the operations, so they may disagree
         * with a sum taken over them.
         */
        private String totalCredit;
        private String totalDebit;
        private String total;
        private List<Operation> operations;

        public final String getMerchantId() {
            return this.merchantId;
        }

        public final String getMerchantName() {
            return this.merchantName;
        }

        public final String getAccount() {
            return this.account;
        }

        public final int getCount() {
            return this.count;
        }

        public final String getTotalCredit() {
            return this.totalCredit;
        }

        public final String getTotalDebit() {
            return this.totalDebit;
        }

        public final String getTotal() {
            return this.total;
        }

        public final List<Operation> getOperations() {
            return this.operations;
        }
    }

    /** One SBP operation of a merchant. */
    public static final class Operation {
        private String sbpOperId;
        private String sbpOperTime;
        private String transactionType;
        private String transactionScenario;
        /**
         * amount and refundedAmount are text; the part still open for refund is not derived here.
         */
        private String amount;
        private String qrId;
        private String contractorName;
        private String contractorId;
        private String paymentPurpose;
        /**
         * refId and docId tie the operation to other records, and either may be null.
         */
        private String refId;
        private String docId;
        private String refundedAmount;
        private String status;

        public final String getSbpOperId() {
            return this.sbpOperId;
        }

        public final String getSbpOperTime() {
            return this.sbpOperTime;
        }

        public final String getTransactionType() {
            return this.transactionType;
        }

        public final String getTransactionScenario() {
            return this.transactionScenario;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getQrId() {
            return this.qrId;
        }

        public final String getContractorName() {
            return this.contractorName;
        }

        public final String getContractorId() {
            return this.contractorId;
        }

        public final String getPaymentPurpose() {
            return this.paymentPurpose;
        }

        public final String getRefId() {
            return this.refId;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getRefundedAmount() {
            return this.refundedAmount;
        }

        public final String getStatus() {
            return this.status;
        }
    }
}
