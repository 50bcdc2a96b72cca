package payload;

import api.payload.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exports a QR payment form to share; filterId is empty unless a template is named. exportType is
 * the file format, print asks for a printable form and exportData is the JSON that names what to
 * export.
 */
public final class ShareRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String filterId;
    private final String exportType;
    private final String locale;
    private final boolean print;
    private final String exportData;

    public ShareRequest(String filterId, String exportType, String locale, boolean print, String exportData) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportData, "exportData");
        this.filterId = filterId;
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

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final boolean getPrint() {
        return this.print;
    }
}
