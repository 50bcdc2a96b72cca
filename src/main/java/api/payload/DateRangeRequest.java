/*
 * Carries a card id, an optional date range and paging values for a request for one page of
 * transactions. The fields are final, so an instance cannot change once it is built.
 */
package api.payload;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one page of the transactions of a corporate card within the dates.
 */
public final class DateRangeRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String cardId;
    private final Date from;
    private final Date to;
    private final int page;
    private final int size;

    /**
     * Only cardId is checked for null. from and to may be null, and page and size are stored
     * without any range check.
     */
    public DateRangeRequest(String cardId, Date from, Date to, int page, int size) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
        this.from = from;
        this.to = to;
        this.page = page;
        this.size = size;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final Date getFrom() {
        return this.from;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getSize() {
        return this.size;
    }

    public final Date getTo() {
        return this.to;
    }
}
