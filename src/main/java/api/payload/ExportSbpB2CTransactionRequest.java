/*
 * Has the same shape as ExportSbpB2BTransactionRequest: a transaction id and sbpOperId plus export
 * type, locale and print flag, with full value equality. It is a distinct type, and equals checks
 * instanceof, so a B2C request never equals a B2B one with the same values.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpB2CTransactionRequest {
    public static final int $stable = 0;

    private final String exportType;
    private final String id;
    private final String locale;
    private final boolean print;
    private final String sbpOperId;

    /**
     * All four strings are rejected when null; print has no check because it is a primitive.
     */
    public ExportSbpB2CTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.id = id;
        this.sbpOperId = sbpOperId;
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean getPrint() {
        return this.print;
    }

    public final String getSbpOperId() {
        return this.sbpOperId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSbpB2CTransactionRequest)) {
            return false;
        }
        ExportSbpB2CTransactionRequest exportSbpB2CTransactionRequest = (ExportSbpB2CTransactionRequest) obj;
        // Compares id, sbpOperId, exportType and locale in that order and stops at the first
        // difference; the print flag decides only when all four match.
        if (!Intrinsics.areEqual(this.id, exportSbpB2CTransactionRequest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpOperId, exportSbpB2CTransactionRequest.sbpOperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportType, exportSbpB2CTransactionRequest.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, exportSbpB2CTransactionRequest.locale)) {
            return false;
        }
        return this.print == exportSbpB2CTransactionRequest.print;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.id.hashCode();
        // Starts from id's hash, then for each following field multiplies by 31 and adds that
        // field's hash; print contributes 1231 for true or 1237 for false at the last step.
        return (((((((result * 31) + this.sbpOperId.hashCode()) * 31) + this.exportType.hashCode()) * 31) + this.locale.hashCode()) * 31) + Boolean.hashCode(this.print);
    }

    @Override // java.lang.Object
    public String toString() {
        // Includes every field, so the text form distinguishes any two unequal requests.
        return "ExportSbpB2CTransactionRequest(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ")";
    }
}
