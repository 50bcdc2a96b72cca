/*
 * Holds one contractor event as eighteen private fields, each with a getter, plus value-based
 * equals, hashCode and toString. No method of the class writes to the fields. equals and hashCode
 * walk the fields in the same order, starting with id and ending with requiredSigns, so records
 * that compare equal also hash alike whenever hashCode can run. toString prints the fields in that
 * same order, which is not the order they are declared in.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorEventsResponse {
    private String accountId;
    /**
     * Amounts are held as text, so equals compares characters rather than numbers: "10.0" and
     * "10.00" make two records unequal.
     */
    private String amount;
    private String creditAccountId;
    private String creditAmount;
    private String currency;
    /**
     * currentSigns is an Integer while requiredSigns is a String, so comparing the two counts
     * needs a conversion first.
     */
    private Integer currentSigns;
    private String date;
    private String debitAccountId;
    private String debitAmount;
    private String description;
    private String id;
    /**
     * A boxed Boolean, so it can be null as well as true or false; in hashCode null contributes 0
     * and is kept apart from false, whose Boolean hash is nonzero.
     */
    private Boolean important;
    private String operationCode;
    private String operationType;
    private String requiredSigns;
    private String status;
    private String title;
    private String type;

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCreditAccountId() {
        return this.creditAccountId;
    }

    public final String getCreditAmount() {
        return this.creditAmount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorEventsResponse)) {
            return false;
        }
        ContractorEventsResponse contractorEventsResponse = (ContractorEventsResponse) obj;
        // The || chain stops at the first field that differs; the field order only changes how
        // soon that happens, not the result.
        if (!Intrinsics.areEqual(this.id, contractorEventsResponse.id) || !Intrinsics.areEqual(this.title, contractorEventsResponse.title) || !Intrinsics.areEqual(this.description, contractorEventsResponse.description) || !Intrinsics.areEqual(this.amount, contractorEventsResponse.amount) || !Intrinsics.areEqual(this.currency, contractorEventsResponse.currency) || !Intrinsics.areEqual(this.creditAmount, contractorEventsResponse.creditAmount) || !Intrinsics.areEqual(this.debitAmount, contractorEventsResponse.debitAmount) || !Intrinsics.areEqual(this.date, contractorEventsResponse.date) || !Intrinsics.areEqual(this.type, contractorEventsResponse.type) || !Intrinsics.areEqual(this.status, contractorEventsResponse.status) || !Intrinsics.areEqual(this.operationCode, contractorEventsResponse.operationCode) || !Intrinsics.areEqual(this.operationType, contractorEventsResponse.operationType) || !Intrinsics.areEqual(this.accountId, contractorEventsResponse.accountId) || !Intrinsics.areEqual(this.creditAccountId, contractorEventsResponse.creditAccountId) || !Intrinsics.areEqual(this.debitAccountId, contractorEventsResponse.debitAccountId) || !Intrinsics.areEqual(this.important, contractorEventsResponse.important) || !Intrinsics.areEqual(this.currentSigns, contractorEventsResponse.currentSigns) || !Intrinsics.areEqual(this.requiredSigns, contractorEventsResponse.requiredSigns)) {
            return false;
        }
        return true;
    }

    public final Integer getCurrentSigns() {
        return this.currentSigns;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDebitAccountId() {
        return this.debitAccountId;
    }

    public final String getDebitAmount() {
        return this.debitAmount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getImportant() {
        return this.important;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public final String getOperationType() {
        return this.operationType;
    }

    public final String getRequiredSigns() {
        return this.requiredSigns;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        String title = this.title;
        // With title null this step adds 0, so 3007 becomes 3007 * 31 = 93217.
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        String creditAmount = this.creditAmount;
        result = (result + (creditAmount == null ? 0 : creditAmount.hashCode())) * 31;
        String debitAmount = this.debitAmount;
        // Two fields are folded here: debitAmount, as 0 if null, then date, hashed directly,
        // followed by the multiply for the next field.
        result = (((result + (debitAmount == null ? 0 : debitAmount.hashCode())) * 31) + this.date.hashCode()) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        String operationCode = this.operationCode;
        result = (result + (operationCode == null ? 0 : operationCode.hashCode())) * 31;
        String operationType = this.operationType;
        result = (result + (operationType == null ? 0 : operationType.hashCode())) * 31;
        String accountId = this.accountId;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String creditAccountId = this.creditAccountId;
        result = (result + (creditAccountId == null ? 0 : creditAccountId.hashCode())) * 31;
        String debitAccountId = this.debitAccountId;
        result = (result + (debitAccountId == null ? 0 : debitAccountId.hashCode())) * 31;
        Boolean important = this.important;
        result = (result + (important == null ? 0 : important.hashCode())) * 31;
        Integer currentSigns = this.currentSigns;
        result = (result + (currentSigns == null ? 0 : currentSigns.hashCode())) * 31;
        String requiredSigns = this.requiredSigns;
        // The last field is added without a trailing multiply, so exactly one factor of 31
        // separates each pair of neighbouring fields.
        return result + (requiredSigns == null ? 0 : requiredSigns.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "ContractorEventsResponse(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", amount=" + this.amount + ", currency=" + this.currency + ", creditAmount=" + this.creditAmount + ", debitAmount=" + this.debitAmount + ", date=" + this.date + ", type=" + this.type + ", status=" + this.status + ", operationCode=" + this.operationCode + ", operationType=" + this.operationType + ", accountId=" + this.accountId + ", creditAccountId=" + this.creditAccountId + ", debitAccountId=" + this.debitAccountId + ", important=" + this.important + ", currentSigns=" + this.currentSigns + ", requiredSigns=" + this.requiredSigns + ')';
    }
}
