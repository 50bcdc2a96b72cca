/*
 * Holds an export type, a locale, a print flag and an export data string as one immutable
 * ApiRequest value. Equality and hashing cover all four fields, so requests that differ only in
 * the print flag are distinct.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ExportInvestmentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String exportType;

    private final String locale;

    private final boolean print;

    private final String exportData;

    /**
     * Only the three strings are null-checked, because print is a primitive and cannot be null.
     */
    public ExportInvestmentRequest(String exportType, String locale, boolean print, String exportData) {
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        this.exportType = exportType;
        this.locale = locale;
        this.print = print;
        this.exportData = exportData;
    }

    public final String getExportData() {
        return this.exportData;
    }

    public final String getExportType() {
        return this.exportType;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean getPrint() {
        return this.print;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportInvestmentRequest)) {
            return false;
        }
        ExportInvestmentRequest exportInvestmentRequest = (ExportInvestmentRequest) other;
        // The print flag is compared with == because it is a primitive; the strings go through
        // null-safe areEqual.
        return Intrinsics.areEqual(this.exportType, exportInvestmentRequest.exportType) && Intrinsics.areEqual(this.locale, exportInvestmentRequest.locale) && this.print == exportInvestmentRequest.print && Intrinsics.areEqual(this.exportData, exportInvestmentRequest.exportData);
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so switching print from true to
        // false raises the result by (1237 - 1231) * 31 = 186, modulo int wraparound.
        return (((((this.exportType.hashCode() * 31) + this.locale.hashCode()) * 31) + Boolean.hashCode(this.print)) * 31) + this.exportData.hashCode();
    }

    public String toString() {
        return "ExportInvestmentRequest(exportType=" + this.exportType + ", locale=" + this.locale + ", print=" + this.print + ", exportData=" + this.exportData + ")";
    }
}
