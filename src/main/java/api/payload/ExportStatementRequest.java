package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exports an account statement. exportType is the file format, print asks for a printable form and
 * exportData is the JSON that names what to export.
 */
public final class ExportStatementRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public ExportStatementRequest(String exportType, String locale, boolean print, String exportData) {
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
}
