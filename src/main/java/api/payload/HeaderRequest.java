package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exports account info. The values follow the export form: id is the file format, then come the
 * locale and the print flag, and exportType is the export data.
 */
public final class HeaderRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;
    private final String locale;
    private final boolean print;
    private final String exportType;

    public HeaderRequest(String id, String locale, boolean print, String exportType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        this.id = id;
        this.locale = locale;
        this.print = print;
        this.exportType = exportType;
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
}
