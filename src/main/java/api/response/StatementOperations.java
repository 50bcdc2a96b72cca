/*
 * Holds one statement operation as a flat record of text fields, BigDecimal amounts and a nested
 * Totals. It is filled in one of two ways: from a statement answer through the no-argument
 * constructor, or by the twelve-argument constructor, which turns an SBP merchant operation into
 * the same shape. The SBP path sets only a few fields and leaves the rest null, so readers must
 * cope with null payer, payee, audit and totals fields. getApprovedBy returns sbpRefId rather than
 * a field of its own.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * One operation of an account statement.
 */
public final class StatementOperations {
    /**
     * operationId is the only id the SBP constructor fills; operationHash and operationCode stay
     * null on that path.
     */
    private String operationId;
    private String operationHash;
    private String operationCode;
    private String operationType;
    private String operationDate;
    /**
     * docId, docNumber and docDate sit beside documentId, documentNumber and documentDate. The SBP
     * constructor fills only documentId, so on that path getDocId() returns null.
     */
    private String docId;
    private String docNumber;
    private String docDate;
    private String documentId;
    private String documentNumber;
    private String documentDate;
    private String documentType;
    private String documentStatus;
    /**
     * The SBP constructor sets the correspondent name but not its account or BIC.
     */
    private String correspondentName;
    private String correspondentAccount;
    private String correspondentBic;
    /**
     * The SBP constructor never sets debitAccount or creditAccount; on that path the merchant
     * account goes into payeeAccount instead.
     */
    private String debitAccount;
    private String creditAccount;
    /**
     * The amounts are BigDecimal, unlike the text amounts in SbpMerchantStatement, so anything
     * built from those strings must convert them first. The SBP constructor stores whatever it
     * receives for each side, null included.
     */
    private BigDecimal debitAmount;
    private BigDecimal creditAmount;
    /**
     * On the SBP path the constructor fixes currency to RUB; on the answer path it holds whatever
     * the answer held.
     */
    private String currency;
    private String purpose;
    /**
     * The SBP constructor never sets the payer fields, so they read as null for SBP operations.
     */
    private String payerName;
    private String payerInn;
    private String payerKpp;
    private String payerAccount;
    private String payeeName;
    /**
     * Of the payee fields, the SBP constructor sets only payeeAccount.
     */
    private String payeeInn;
    private String payeeKpp;
    private String payeeAccount;
    private String payeeBic;
    /**
     * On the SBP path valueDate and postDate are copies of operationDate, so all three getters
     * return the same string.
     */
    private String valueDate;
    private String postDate;
    private String channel;
    /**
     * The SBP constructor also copies reference into sbpRefId, so on that path getReference() and
     * getApprovedBy() return the same value.
     */
    private String reference;
    private String source;
    private String category;
    private String subcategory;
    /**
     * The SBP constructor fills description and status too; category, subcategory, channel and
     * source stay null there.
     */
    private String description;
    private String status;
    private String comment;
    /**
     * Nothing here assigns tags, so it may be null rather than an empty list.
     */
    private List<String> tags;
    private String location;
    private String deviceId;
    private String branchId;
    private String department;
    private String project;
    private String contract;
    private String invoiceNumber;
    private String invoiceDate;
    /**
     * Only the answer path fills the tax, VAT and exchange fields. The VAT, net and gross amounts
     * are BigDecimal while the rates stay text, and none of them is checked against the others.
     */
    private String taxCode;
    private String taxRate;
    private BigDecimal vatAmount;
    private String vatRate;
    private BigDecimal netAmount;
    private BigDecimal grossAmount;
    private String exchangeRate;
    private String exchangeDate;
    private String paymentOrder;
    private String note;
    private String attachment;
    /**
     * The audit fields are text, and the SBP constructor never sets them.
     */
    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    private String createdBy;
    private String updatedBy;
    /** The SBP operation of an SBP payment: StatementMapper hands this slot (getApprovedBy) to the operation's SBP reference. */
    private String sbpRefId;
    /**
     * approvedAt, rejectedAt and rejectedBy each have their own getter; there is no approvedBy
     * field, because getApprovedBy() reads sbpRefId.
     */
    private String approvedAt;
    private String rejectedAt;
    private String rejectedBy;
    /**
     * totals is null on the SBP path; only the answer path can fill it.
     */
    private Totals totals;

    /** The form the bank's statement answers are read into (every field from the answer). */
    public StatementOperations() {
    }

    /**
     * An SBP merchant operation as a statement operation (the document screens' operation by id):
     * its id and time, its transaction type, the document behind it, the counterparty, the amount
     * on the side it went, the purpose, the merchant's account and name, the SBP reference and the
     * status.
     */
    public StatementOperations(String operationId, String operationDate, String operationType, String documentId,
                               String correspondentName, BigDecimal debitAmount, BigDecimal creditAmount, String purpose,
                               String payeeAccount, String reference, String description, String status) {
        // The constructor writes each argument to its field without checks, so a null argument is
        // stored as null.
        this.operationId = operationId;
        this.operationDate = operationDate;
        // StatementMapper reads the dates as value/post date; SBP operations are in roubles
        this.valueDate = operationDate;
        this.postDate = operationDate;
        this.currency = "RUB";
        this.operationType = operationType;
        this.documentId = documentId;
        this.correspondentName = correspondentName;
        this.debitAmount = debitAmount;
        this.creditAmount = creditAmount;
        this.purpose = purpose;
        this.payeeAccount = payeeAccount;
        this.reference = reference;
        // Storing reference twice lets both getReference() and getApprovedBy() expose the SBP
        // reference.
        this.sbpRefId = reference;
        this.description = description;
        this.status = status;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final String getOperationHash() {
        return this.operationHash;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final String getDocumentDate() {
        return this.documentDate;
    }

    public final String getDocumentType() {
        return this.documentType;
    }

    public final String getDocumentStatus() {
        return this.documentStatus;
    }

    public final String getCorrespondentName() {
        return this.correspondentName;
    }

    public final String getCorrespondentAccount() {
        return this.correspondentAccount;
    }

    public final String getCorrespondentBic() {
        return this.correspondentBic;
    }

    public final String getDebitAccount() {
        return this.debitAccount;
    }

    public final String getCreditAccount() {
        return this.creditAccount;
    }

    public final BigDecimal getDebitAmount() {
        return this.debitAmount;
    }

    public final BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getPayerName() {
        return this.payerName;
    }

    public final String getPayerInn() {
        return this.payerInn;
    }

    public final String getPayerKpp() {
        return this.payerKpp;
    }

    public final String getPayerAccount() {
        return this.payerAccount;
    }

    public final String getPayeeName() {
        return this.payeeName;
    }

    public final String getPayeeInn() {
        return this.payeeInn;
    }

    public final String getPayeeKpp() {
        return this.payeeKpp;
    }

    public final String getPayeeAccount() {
        return this.payeeAccount;
    }

    public final String getPayeeBic() {
        return this.payeeBic;
    }

    public final String getValueDate() {
        return this.valueDate;
    }

    public final String getPostDate() {
        return this.postDate;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getReference() {
        return this.reference;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getSubcategory() {
        return this.subcategory;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getComment() {
        return this.comment;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final String getProject() {
        return this.project;
    }

    public final String getContract() {
        return this.contract;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public final String getInvoiceDate() {
        return this.invoiceDate;
    }

    public final String getTaxCode() {
        return this.taxCode;
    }

    public final String getTaxRate() {
        return this.taxRate;
    }

    public final BigDecimal getVatAmount() {
        return this.vatAmount;
    }

    public final String getVatRate() {
        return this.vatRate;
    }

    public final BigDecimal getNetAmount() {
        return this.netAmount;
    }

    public final BigDecimal getGrossAmount() {
        return this.grossAmount;
    }

    public final String getExchangeRate() {
        return this.exchangeRate;
    }

    public final String getExchangeDate() {
        return this.exchangeDate;
    }

    public final String getPaymentOrder() {
        return this.paymentOrder;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getAttachment() {
        return this.attachment;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getDeletedAt() {
        return this.deletedAt;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Returns sbpRefId: for an SBP-built operation this is the reference argument, and for an
     * answer-built one it is whatever filled sbpRefId.
     */
    public final String getApprovedBy() {
        return this.sbpRefId;
    }

    public final String getApprovedAt() {
        return this.approvedAt;
    }

    public final String getRejectedAt() {
        return this.rejectedAt;
    }

    public final String getRejectedBy() {
        return this.rejectedBy;
    }

    public final Totals getTotals() {
        return this.totals;
    }

    /**
     * Groups the start and end balances, the debit and credit sums and the operation count for one
     * date and account; none of these is computed here.
     */
    public static final class Totals {
        private BigDecimal startBalance;
        private BigDecimal endBalance;
        private BigDecimal debitTotal;
        private BigDecimal creditTotal;
        /**
         * operationCount is a primitive int, so it reads 0 when absent.
         */
        private int operationCount;
        private String currency;
        private String operationDate;
        private String accountNumber;

        public final BigDecimal getStartBalance() {
            return this.startBalance;
        }

        public final BigDecimal getEndBalance() {
            return this.endBalance;
        }

        public final BigDecimal getDebitTotal() {
            return this.debitTotal;
        }

        public final BigDecimal getCreditTotal() {
            return this.creditTotal;
        }

        public final int getOperationCount() {
            return this.operationCount;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final String getOperationDate() {
            return this.operationDate;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }
    }
}
