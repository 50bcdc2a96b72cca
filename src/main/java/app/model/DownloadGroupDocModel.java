/*
 * Holds one document entry of eleven fields, of which only docId and docType are checked as
 * non-null. It has value semantics: equals, hashCode and toString each cover every field. copy
 * builds a new instance from explicit arguments. copy$default and the mask constructor let a
 * caller fill chosen arguments from the current object or from defaults, using one bit per
 * parameter in declaration order.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DownloadGroupDocModel {
    private final String accountId;
    private final String accountNumber;
    private final String bic;
    /**
     * docDate is kept as a plain String, unlike operationDate, and no format is checked here.
     */
    private final String docDate;
    private final String docId;
    private final String docNumber;
    private final String docType;
    private final boolean isIncoming;
    private final String operationCode;
    /**
     * operationDate is a mutable Date stored by reference. Changing that Date after construction
     * changes the results of equals and hashCode.
     */
    private final Date operationDate;
    private final String operationHash;

    /**
     * Only docId and docType are checked, and a null in either throws before any field is set. The
     * other nine values may be null.
     */
    public DownloadGroupDocModel(String docId, String docType, String accountId, Date operationDate, String bic, String accountNumber, String operationHash, String operationCode, String docNumber, String docDate, boolean isIncoming) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docId = docId;
        this.docType = docType;
        this.accountId = accountId;
        this.operationDate = operationDate;
        this.bic = bic;
        this.accountNumber = accountNumber;
        this.operationHash = operationHash;
        this.operationCode = operationCode;
        this.docNumber = docNumber;
        this.docDate = docDate;
        this.isIncoming = isIncoming;
    }

    /**
     * Bit n of i (1, 2, 4 up to 1024) selects the n-th parameter: a set bit keeps this object's
     * current value, and a clear bit takes the passed argument. For example, i = 1026 (2 + 1024)
     * keeps docType and isIncoming from the source and takes the other nine from the arguments.
     * With i = 0, every argument is used as given.
     */
    public static DownloadGroupDocModel copy$default(DownloadGroupDocModel downloadGroupDocModel, String docId, String docType, String accountId, Date operationDate, String bic, String accountNumber, String operationHash, String operationCode, String docNumber, String docDate, boolean isIncoming, int i, Object obj) {
        String newDocId = (i & 1) != 0 ? downloadGroupDocModel.docId : docId;
        String newDocType = (i & 2) != 0 ? downloadGroupDocModel.docType : docType;
        String newAccountId = (i & 4) != 0 ? downloadGroupDocModel.accountId : accountId;
        Date newOperationDate = (i & 8) != 0 ? downloadGroupDocModel.operationDate : operationDate;
        String newBic = (i & 16) != 0 ? downloadGroupDocModel.bic : bic;
        String newAccountNumber = (i & 32) != 0 ? downloadGroupDocModel.accountNumber : accountNumber;
        String newOperationHash = (i & 64) != 0 ? downloadGroupDocModel.operationHash : operationHash;
        String newOperationCode = (i & 128) != 0 ? downloadGroupDocModel.operationCode : operationCode;
        String newDocNumber = (i & 256) != 0 ? downloadGroupDocModel.docNumber : docNumber;
        String newDocDate = (i & 512) != 0 ? downloadGroupDocModel.docDate : docDate;
        boolean newIsIncoming = (i & 1024) != 0 ? downloadGroupDocModel.isIncoming : isIncoming;
        // Goes through copy, so the not-null checks on docId and docType run again on whichever
        // values were chosen.
        return downloadGroupDocModel.copy(newDocId, newDocType, newAccountId, newOperationDate, newBic, newAccountNumber, newOperationHash, newOperationCode, newDocNumber, newDocDate, newIsIncoming);
    }

    /**
     * Always returns a new instance, even when every argument equals the current field value.
     */
    public final DownloadGroupDocModel copy(String docId, String docType, String accountId, Date operationDate, String bic, String accountNumber, String operationHash, String operationCode, String docNumber, String docDate, boolean isIncoming) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return new DownloadGroupDocModel(docId, docType, accountId, operationDate, bic, accountNumber, operationHash, operationCode, docNumber, docDate, isIncoming);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    /**
     * Never null for an instance built by either constructor here.
     */
    public final String getDocId() {
        return this.docId;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getOperationCode() {
        return this.operationCode;
    }

    public final Date getOperationDate() {
        return this.operationDate;
    }

    public final String getOperationHash() {
        return this.operationHash;
    }

    public final boolean isIncoming() {
        return this.isIncoming;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadGroupDocModel)) {
            return false;
        }
        DownloadGroupDocModel downloadGroupDocModel = (DownloadGroupDocModel) obj;
        // Two instances are equal only when all eleven fields match. Nullable fields count as
        // matching when both sides are null, and isIncoming is compared with ==.
        return Intrinsics.areEqual(this.docId, downloadGroupDocModel.docId) && Intrinsics.areEqual(this.docType, downloadGroupDocModel.docType) && Intrinsics.areEqual(this.accountId, downloadGroupDocModel.accountId) && Intrinsics.areEqual(this.operationDate, downloadGroupDocModel.operationDate) && Intrinsics.areEqual(this.bic, downloadGroupDocModel.bic) && Intrinsics.areEqual(this.accountNumber, downloadGroupDocModel.accountNumber) && Intrinsics.areEqual(this.operationHash, downloadGroupDocModel.operationHash) && Intrinsics.areEqual(this.operationCode, downloadGroupDocModel.operationCode) && Intrinsics.areEqual(this.docNumber, downloadGroupDocModel.docNumber) && Intrinsics.areEqual(this.docDate, downloadGroupDocModel.docDate) && this.isIncoming == downloadGroupDocModel.isIncoming;
    }

    @Override
    public int hashCode() {
        // Starts from docId and docType without null checks, relying on the constructor having
        // rejected null for both.
        int result = (this.docId.hashCode() * 31 + this.docType.hashCode()) * 31;
        String accountId = this.accountId;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added. Field order therefore affects the result.
        int hashCode = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        Date date = this.operationDate;
        int hashCode2 = (hashCode + (date == null ? 0 : date.hashCode())) * 31;
        String bic = this.bic;
        int hashCode3 = (hashCode2 + (bic == null ? 0 : bic.hashCode())) * 31;
        String accountNumber = this.accountNumber;
        int hashCode4 = (hashCode3 + (accountNumber == null ? 0 : accountNumber.hashCode())) * 31;
        String operationHash = this.operationHash;
        int hashCode5 = (hashCode4 + (operationHash == null ? 0 : operationHash.hashCode())) * 31;
        String operationCode = this.operationCode;
        int hashCode6 = (hashCode5 + (operationCode == null ? 0 : operationCode.hashCode())) * 31;
        String docNumber = this.docNumber;
        int hashCode7 = (hashCode6 + (docNumber == null ? 0 : docNumber.hashCode())) * 31;
        String docDate = this.docDate;
        // isIncoming is added last with no trailing multiply. Overflow wraps silently, as int
        // arithmetic does in Java.
        return Boolean.hashCode(this.isIncoming) + ((hashCode7 + (docDate != null ? docDate.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        String docId = this.docId;
        String docType = this.docType;
        String accountId = this.accountId;
        Date date = this.operationDate;
        String bic = this.bic;
        String accountNumber = this.accountNumber;
        String operationHash = this.operationHash;
        String operationCode = this.operationCode;
        String docNumber = this.docNumber;
        String docDate = this.docDate;
        boolean isIncoming = this.isIncoming;
        // Lists all fields in declaration order. A null field prints as "null", and operationDate
        // prints through Date.toString.
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadGroupDocModel(docId=");
        sb.append(docId);
        sb.append(", docType=");
        sb.append(docType);
        sb.append(", accountId=");
        sb.append(accountId);
        sb.append(", operationDate=");
        sb.append(date);
        sb.append(", bic=");
        sb.append(bic);
        sb.append(", accountNumber=");
        sb.append(accountNumber);
        sb.append(", operationHash=");
        sb.append(operationHash);
        sb.append(", operationCode=");
        sb.append(operationCode);
        sb.append(", docNumber=");
        sb.append(docNumber);
        sb.append(", docDate=");
        sb.append(docDate);
        sb.append(", isIncoming=");
        sb.append(isIncoming);
        sb.append(")");
        return sb.toString();
    }

    // Default-argument constructor: bits set in mask replace the matching optional arguments with defaults.
    public DownloadGroupDocModel(String docId, String docType, String accountId, Date operationDate, String bic, String accountNumber, String operationHash, String operationCode, String docNumber, String docDate, boolean isIncoming, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested, so docId and docType always come from the arguments and
        // still face the not-null checks. For example, mask = 12 (4 + 8) sets accountId and
        // operationDate to null and keeps the rest. The marker argument is not read.
        this(docId, docType, (mask & 4) != 0 ? null : accountId, (mask & 8) != 0 ? null : operationDate,
                (mask & 16) != 0 ? null : bic, (mask & 32) != 0 ? null : accountNumber,
                (mask & 64) != 0 ? null : operationHash, (mask & 128) != 0 ? null : operationCode,
                (mask & 256) != 0 ? null : docNumber, (mask & 512) != 0 ? null : docDate,
                (mask & 1024) != 0 ? false : isIncoming);
    }
}
