/*
 * Identifies one transaction by id and sbpOperId and says how to export it: export type, locale
 * and whether to print. All four strings must be non-null, and equality, hashing and text form
 * cover all five fields. It does not implement ApiRequest.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSbpB2BTransactionRequest {
    public static final int $stable = 0;

    private final String exportType;
    private final String id;
    private final String locale;
    private final boolean print;
    private final String sbpOperId;

    /**
     * Each string is checked in parameter order, so the first null argument is the one reported.
     */
    public ExportSbpB2BTransactionRequest(String id, String sbpOperId, String exportType, String locale, boolean print) {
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
        if (!(obj instanceof ExportSbpB2BTransactionRequest)) {
            return false;
        }
        ExportSbpB2BTransactionRequest exportSbpB2BTransactionRequest = (ExportSbpB2BTransactionRequest) obj;
        // Fields are compared in constructor order and the first mismatch returns false; print is
        // checked last.
        if (!Intrinsics.areEqual(this.id, exportSbpB2BTransactionRequest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sbpOperId, exportSbpB2BTransactionRequest.sbpOperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exportType, exportSbpB2BTransactionRequest.exportType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, exportSbpB2BTransactionRequest.locale)) {
            return false;
        }
        // Primitive comparison, because print is a boolean and cannot be null.
        return this.print == exportSbpB2BTransactionRequest.print;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = this.id.hashCode();
        // Folds the five fields with multiplier 31 in constructor order, with print adding 1231
        // when true and 1237 when false. Example: two requests with identical strings and opposite
        // print flags differ in hash by exactly 6.
        return (((((((result * 31) + this.sbpOperId.hashCode()) * 31) + this.exportType.hashCode()) * 31) + this.locale.hashCode()) * 31) + Boolean.hashCode(this.print);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists the fields in constructor order, matching the order used by equals and hashCode.
        return "ExportSbpB2BTransactionRequest(id=" + this.id + ", sbpOperId=" + this.sbpOperId + ", exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ")";
    }
}
