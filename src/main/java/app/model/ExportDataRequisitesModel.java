/*
 * Pairs a branch id with an account number as an immutable value. Both must be non-null, and
 * equality and hashing depend on both strings, in the same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataRequisitesModel {


    private final String branchId;
    private final String accountNumber;

    public ExportDataRequisitesModel(
        String branchId,
        String accountNumber
    ) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.branchId = branchId;
        this.accountNumber = accountNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataRequisitesModel)) {
            return false;
        }
        ExportDataRequisitesModel exportDataRequisitesModel = (ExportDataRequisitesModel) obj;
        if (!Intrinsics.areEqual(this.branchId, exportDataRequisitesModel.branchId)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountNumber, exportDataRequisitesModel.accountNumber);
    }

    public int hashCode() {
        // The branch hash times 31 plus the account-number hash; because of the multiplier,
        // swapping the two values usually changes the result.
        return (this.branchId.hashCode() * 31) + this.accountNumber.hashCode();
    }

    public String toString() {
        return "ExportDataRequisitesModel(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
    }
}
