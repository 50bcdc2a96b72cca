package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exports the transactions of a corporate card. The values follow the export form: cardId is the
 * file format, fromDate the locale, isIncludeAll the print flag and format the export data.
 */
public final class ContentDispositionRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String cardId;
    private final String fromDate;
    private final boolean isIncludeAll;
    private final String format;

    public ContentDispositionRequest(String cardId, String fromDate, boolean isIncludeAll, String format) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(format, "format");
        this.cardId = cardId;
        this.fromDate = fromDate;
        this.isIncludeAll = isIncludeAll;
        this.format = format;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final boolean isIncludeAll() {
        return this.isIncludeAll;
    }
}
