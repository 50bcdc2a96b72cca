/*
 * Describes an export of document data: the export type, the locale, a print flag and the data
 * itself, with every string non-null. Getters expose each field. There is no equals or hashCode,
 * so two requests with the same values still compare unequal.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDocumentRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String exportData;
    private final String exportType;
    private final String locale;
    private final boolean print;

    /**
     * The parameter order (exportType, locale, print, exportData) differs from the field order, so
     * match arguments by name when calling.
     */
    public ExportDocumentRequest(String exportType, String locale, boolean print, String exportData) {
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
