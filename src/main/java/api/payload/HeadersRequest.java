package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exports thesaurus data. The values follow the export form: id is the file format, then come the
 * locale and the print flag, and sbpOperId is the export data.
 */
public final class HeadersRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;
    private final String locale;
    private final boolean print;
    private final String sbpOperId;

    public HeadersRequest(String id, String locale, boolean print, String sbpOperId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(sbpOperId, "sbpOperId");
        this.id = id;
        this.locale = locale;
        this.print = print;
        this.sbpOperId = sbpOperId;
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
}
