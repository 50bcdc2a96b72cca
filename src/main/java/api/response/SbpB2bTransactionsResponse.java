/*
 * Holds one transaction record as fifteen private String fields, each with a getter, plus equals,
 * hashCode and toString defined over all fifteen. equals and hashCode visit the fields in the same
 * order, from id to status, so equal records hash alike. Only id must be set for hashCode to run;
 * every other field hashes to 0 when null. toString lists the fields in that same order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2bTransactionsResponse {
    /**
     * Credit and debit amounts are separate text fields, so equality is textual: "100" and
     * "100.00" are unequal.
     */
    private String amountCredit;
    private String amountDebit;
    private String clientAccount;
    private String contractorAccount;
    private String contractorBankName;
    private String contractorInn;
    private String contractorName;
    private String id;
    private String merchantName;
    private String ndsAmount;
    private String paymentPurpose;
    private String sbpOperId;
    /**
     * Stored as text, so equals and hashCode see only the characters; two values that differ only
     * in format are unequal.
     */
    private String sbpOperTime;
    private String status;
    private String uip;

    public final String getAmountCredit() {
        return this.amountCredit;
    }

    public final String getAmountDebit() {
        return this.amountDebit;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getContractorAccount() {
        return this.contractorAccount;
    }

    public final String getContractorBankName() {
        return this.contractorBankName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpB2bTransactionsResponse)) {
            return false;
        }
        SbpB2bTransactionsResponse sbpB2bTransactionsResponse = (SbpB2bTransactionsResponse) obj;
        // The || chain returns false at the first field that differs, in the same order hashCode
        // uses.
        if (!Intrinsics.areEqual(this.id, sbpB2bTransactionsResponse.id) || !Intrinsics.areEqual(this.uip, sbpB2bTransactionsResponse.uip) || !Intrinsics.areEqual(this.sbpOperId, sbpB2bTransactionsResponse.sbpOperId) || !Intrinsics.areEqual(this.sbpOperTime, sbpB2bTransactionsResponse.sbpOperTime) || !Intrinsics.areEqual(this.amountCredit, sbpB2bTransactionsResponse.amountCredit) || !Intrinsics.areEqual(this.amountDebit, sbpB2bTransactionsResponse.amountDebit) || !Intrinsics.areEqual(this.ndsAmount, sbpB2bTransactionsResponse.ndsAmount) || !Intrinsics.areEqual(this.clientAccount, sbpB2bTransactionsResponse.clientAccount) || !Intrinsics.areEqual(this.contractorName, sbpB2bTransactionsResponse.contractorName) || !Intrinsics.areEqual(this.paymentPurpose, sbpB2bTransactionsResponse.paymentPurpose) || !Intrinsics.areEqual(this.contractorInn, sbpB2bTransactionsResponse.contractorInn) || !Intrinsics.areEqual(this.contractorAccount, sbpB2bTransactionsResponse.contractorAccount) || !Intrinsics.areEqual(this.contractorBankName, sbpB2bTransactionsResponse.contractorBankName) || !Intrinsics.areEqual(this.merchantName, sbpB2bTransactionsResponse.merchantName) || !Intrinsics.areEqual(this.status, sbpB2bTransactionsResponse.status)) {
            return false;
        }
        return true;
    }

    public final String getContractorInn() {
        return this.contractorInn;
    }

    public final String getContractorName() {
        return this.contractorName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsAmount() {
        return this.ndsAmount;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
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

    public final String getUip() {
        return this.uip;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // id is hashed with no null check, so hashCode throws NullPointerException while id is
        // null. Example: id "a" (97) gives 97 * 31 = 3007.
        int result = this.id.hashCode() * 31;
        String uip = this.uip;
        // With uip null the step adds 0, so 3007 becomes 3007 * 31 = 93217.
        result = (result + (uip == null ? 0 : uip.hashCode())) * 31;
        String sbpOperId = this.sbpOperId;
        result = (result + (sbpOperId == null ? 0 : sbpOperId.hashCode())) * 31;
        String sbpOperTime = this.sbpOperTime;
        result = (result + (sbpOperTime == null ? 0 : sbpOperTime.hashCode())) * 31;
        String amountCredit = this.amountCredit;
        result = (result + (amountCredit == null ? 0 : amountCredit.hashCode())) * 31;
        String amountDebit = this.amountDebit;
        result = (result + (amountDebit == null ? 0 : amountDebit.hashCode())) * 31;
        String ndsAmount = this.ndsAmount;
        result = (result + (ndsAmount == null ? 0 : ndsAmount.hashCode())) * 31;
        String clientAccount = this.clientAccount;
        result = (result + (clientAccount == null ? 0 : clientAccount.hashCode())) * 31;
        String contractorName = this.contractorName;
        result = (result + (contractorName == null ? 0 : contractorName.hashCode())) * 31;
        String paymentPurpose = this.paymentPurpose;
        result = (result + (paymentPurpose == null ? 0 : paymentPurpose.hashCode())) * 31;
        String contractorInn = this.contractorInn;
        result = (result + (contractorInn == null ? 0 : contractorInn.hashCode())) * 31;
        String contractorAccount = this.contractorAccount;
        result = (result + (contractorAccount == null ? 0 : contractorAccount.hashCode())) * 31;
        String contractorBankName = this.contractorBankName;
        result = (result + (contractorBankName == null ? 0 : contractorBankName.hashCode())) * 31;
        String merchantName = this.merchantName;
        result = (result + (merchantName == null ? 0 : merchantName.hashCode())) * 31;
        String status = this.status;
        // The last field is added without multiplying, so status affects only the lowest term.
        return result + (status == null ? 0 : status.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        // The printed label is spelled SbpB2BTransactionsResponse, with a capital second B, so
        // text searches of logs must use that form.
        return "SbpB2BTransactionsResponse(id=" + this.id + ", uip=" + this.uip + ", sbpOperId=" + this.sbpOperId + ", sbpOperTime=" + this.sbpOperTime + ", amountCredit=" + this.amountCredit + ", amountDebit=" + this.amountDebit + ", ndsAmount=" + this.ndsAmount + ", clientAccount=" + this.clientAccount + ", contractorName=" + this.contractorName + ", paymentPurpose=" + this.paymentPurpose + ", contractorInn=" + this.contractorInn + ", contractorAccount=" + this.contractorAccount + ", contractorBankName=" + this.contractorBankName + ", merchantName=" + this.merchantName + ", status=" + this.status + ')';
    }
}
