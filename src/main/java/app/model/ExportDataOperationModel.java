/*
 * Describes an operation export: a list of code and hash Operation pairs for one account, an
 * external flag, and operation date, document number and document date strings. All reference
 * fields must be non-null at construction. Equality and hashing pass through the list, so they
 * depend element by element on Operation.equals and Operation.hashCode, and list order matters.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExportDataOperationModel {


    private final List<Operation> operations;
    private final String accountId;
    private final boolean external;
    private final String operDate;
    private final String docNumber;
    private final String docDate;

    public ExportDataOperationModel(
        List<Operation> operations,
        String accountId,
        boolean external,
        String operDate,
        String docNumber,
        String docDate
    ) {
        // Only the list reference is checked; its elements are not inspected, and an empty list is
        // accepted.
        Intrinsics.checkNotNullParameter(operations, "operations");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        // The list is stored as passed, not copied, so later changes made through the caller's
        // reference show up in equals, hashCode and toString.
        this.operations = operations;
        this.accountId = accountId;
        this.external = external;
        this.operDate = operDate;
        this.docNumber = docNumber;
        this.docDate = docDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataOperationModel)) {
            return false;
        }
        ExportDataOperationModel exportDataOperationModel = (ExportDataOperationModel) obj;
        // List equality is ordered: the same Operation values in a different order make two models
        // unequal.
        if (!Intrinsics.areEqual(this.operations, exportDataOperationModel.operations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, exportDataOperationModel.accountId)) {
            return false;
        }
        if (this.external != exportDataOperationModel.external) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operDate, exportDataOperationModel.operDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docNumber, exportDataOperationModel.docNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.docDate, exportDataOperationModel.docDate);
    }

    public int hashCode() {

        // The list hash is itself built from each Operation.hashCode in order, and accountId is
        // folded in after it.
        int j = ((this.operations.hashCode() * 31) + this.accountId.hashCode()) * 31;
        return ((((((j + Boolean.hashCode(this.external)) * 31) + this.operDate.hashCode()) * 31) + this.docNumber.hashCode()) * 31) + this.docDate.hashCode();
    }

    public String toString() {
        return "ExportDataOperationModel(operations=" + this.operations + ", accountId=" + this.accountId + ", external=" + this.external + ", operDate=" + this.operDate + ", docNumber=" + this.docNumber + ", docDate=" + this.docDate + ")";
    }

    public static final class Operation {

        private final String code;
        private final String hash;

        /**
         * Both code and hash must be non-null, which lets equals and hashCode use them without
         * null guards.
         */
        public Operation(String code, String hash) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.code = code;
            this.hash = hash;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Operation)) {
                return false;
            }
            Operation operations = (Operation) obj;
            if (!Intrinsics.areEqual(this.code, operations.code)) {
                return false;
            }
            return Intrinsics.areEqual(this.hash, operations.hash);
        }

        public int hashCode() {
            return (this.code.hashCode() * 31) + this.hash.hashCode();
        }

        public String toString() {
            return "Operations(code=" + this.code + ", hash=" + this.hash + ")";
        }
    }
}
