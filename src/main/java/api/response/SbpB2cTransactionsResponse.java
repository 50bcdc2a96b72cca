/*
 * Holds one transaction record as eighteen private String fields, with getters and equals,
 * hashCode and toString defined over all of them. equals and hashCode visit the fields in the same
 * order, from id to refId, which differs from the declaration order, so equal records hash alike.
 * Only id must be non-null for hashCode to run; every other field counts as 0 when null. toString
 * prints the fields in the equals order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2cTransactionsResponse {
    /**
     * Amounts are text, so "5" and "5.00" compare unequal in equals and hash differently.
     */
    private String amountCredit;
    private String amountDebit;
    private String clientAccount;
    private String contractorBankName;
    private String contractorId;
    /**
     * Compared on its own in equals, so two records with the same contractorId but different
     * contractorIdType values are unequal.
     */
    private String contractorIdType;
    private String contractorName;
    private String id;
    private String merchantId;
    private String merchantName;
    private String paymentPurpose;
    private String qrId;
    private String refId;
    private String sbpOperId;
    private String sbpOperTime;
    private String status;
    /**
     * Free text with no validation here, so values differing only in case make records unequal.
     */
    private String transactionScenario;
    private String transactionType;

    public final String getAmountCredit() {
        return this.amountCredit;
    }

    public final String getAmountDebit() {
        return this.amountDebit;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getContractorBankName() {
        return this.contractorBankName;
    }

    public final String getContractorId() {
        return this.contractorId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpB2cTransactionsResponse)) {
            return false;
        }
        SbpB2cTransactionsResponse sbpB2cTransactionsResponse = (SbpB2cTransactionsResponse) obj;
        // Short-circuits on the first differing field. contractorIdType, qrId and refId are
        // checked last, after the transaction type and scenario.
        if (!Intrinsics.areEqual(this.id, sbpB2cTransactionsResponse.id) || !Intrinsics.areEqual(this.sbpOperId, sbpB2cTransactionsResponse.sbpOperId) || !Intrinsics.areEqual(this.sbpOperTime, sbpB2cTransactionsResponse.sbpOperTime) || !Intrinsics.areEqual(this.amountCredit, sbpB2cTransactionsResponse.amountCredit) || !Intrinsics.areEqual(this.amountDebit, sbpB2cTransactionsResponse.amountDebit) || !Intrinsics.areEqual(this.clientAccount, sbpB2cTransactionsResponse.clientAccount) || !Intrinsics.areEqual(this.contractorId, sbpB2cTransactionsResponse.contractorId) || !Intrinsics.areEqual(this.contractorName, sbpB2cTransactionsResponse.contractorName) || !Intrinsics.areEqual(this.paymentPurpose, sbpB2cTransactionsResponse.paymentPurpose) || !Intrinsics.areEqual(this.contractorBankName, sbpB2cTransactionsResponse.contractorBankName) || !Intrinsics.areEqual(this.merchantId, sbpB2cTransactionsResponse.merchantId) || !Intrinsics.areEqual(this.merchantName, sbpB2cTransactionsResponse.merchantName) || !Intrinsics.areEqual(this.status, sbpB2cTransactionsResponse.status) || !Intrinsics.areEqual(this.transactionType, sbpB2cTransactionsResponse.transactionType) || !Intrinsics.areEqual(this.transactionScenario, sbpB2cTransactionsResponse.transactionScenario) || !Intrinsics.areEqual(this.contractorIdType, sbpB2cTransactionsResponse.contractorIdType) || !Intrinsics.areEqual(this.qrId, sbpB2cTransactionsResponse.qrId) || !Intrinsics.areEqual(this.refId, sbpB2cTransactionsResponse.refId)) {
            return false;
        }
        return true;
    }

    public final String getContractorIdType() {
        return this.contractorIdType;
    }

    public final String getContractorName() {
        return this.contractorName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getRefId() {
        return this.refId;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    public final String getSbpOperTime() {
        return this.sbpOperTime;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTransactionScenario() {
        return this.transactionScenario;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // id is dereferenced directly, so hashCode throws NullPointerException while id is null.
        // Example: id "a" (97) starts result at 97 * 31 = 3007.
        int result = this.id.hashCode() * 31;
        String sbpOperId = this.sbpOperId;
        // With sbpOperId null the step adds 0, so 3007 becomes 3007 * 31 = 93217.
        result = (result + (sbpOperId == null ? 0 : sbpOperId.hashCode())) * 31;
        String sbpOperTime = this.sbpOperTime;
        result = (result + (sbpOperTime == null ? 0 : sbpOperTime.hashCode())) * 31;
        String amountCredit = this.amountCredit;
        result = (result + (amountCredit == null ? 0 : amountCredit.hashCode())) * 31;
        String amountDebit = this.amountDebit;
        result = (result + (amountDebit == null ? 0 : amountDebit.hashCode())) * 31;
        String clientAccount = this.clientAccount;
        result = (result + (clientAccount == null ? 0 : clientAccount.hashCode())) * 31;
        String contractorId = this.contractorId;
        result = (result + (contractorId == null ? 0 : contractorId.hashCode())) * 31;
        String contractorName = this.contractorName;
        result = (result + (contractorName == null ? 0 : contractorName.hashCode())) * 31;
        String paymentPurpose = this.paymentPurpose;
        result = (result + (paymentPurpose == null ? 0 : paymentPurpose.hashCode())) * 31;
        String contractorBankName = this.contractorBankName;
        result = (result + (contractorBankName == null ? 0 : contractorBankName.hashCode())) * 31;
        String merchantId = this.merchantId;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        String merchantName = this.merchantName;
        result = (result + (merchantName == null ? 0 : merchantName.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String transactionType = this.transactionType;
        result = (result + (transactionType == null ? 0 : transactionType.hashCode())) * 31;
        String transactionScenario = this.transactionScenario;
        result = (result + (transactionScenario == null ? 0 : transactionScenario.hashCode())) * 31;
        String contractorIdType = this.contractorIdType;
        result = (result + (contractorIdType == null ? 0 : contractorIdType.hashCode())) * 31;
        String qrId = this.qrId;
        // qrId is optional here, unlike in the QR code data response, where it is hashed without a
        // null check.
        result = (result + (qrId == null ? 0 : qrId.hashCode())) * 31;
        String refId = this.refId;
        // The last field, refId, is added without a trailing multiply, closing the polynomial.
        return result + (refId == null ? 0 : refId.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        // The printed label is spelled SbpB2CTransactionsResponse, with a capital C, and null
        // fields print as the word null.
        return "SbpB2CTransactionsResponse(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit + ", clientAccount=" + this.clientAccount + ", contractorId=" + this.contractorId + ", contractorName=" + this.contractorName + ", paymentPurpose=" + this.paymentPurpose + ", contractorBankName=" + this.contractorBankName + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", status=" + this.status + ", transactionType=" + this.transactionType + ", transactionScenario=" + this.transactionScenario + ", contractorIdType=" + this.contractorIdType + ", qrId=" + this.qrId + ", refId=" + this.refId + ')';
    }
}
