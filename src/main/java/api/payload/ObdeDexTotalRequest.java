/*
 * Holds a card id and an optional date range, all set once in the constructor and read back
 * through the getters.
 */
package api.payload;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the monthly totals of a corporate card within the dates.
 */
public final class ObdeDexTotalRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String cardId;
    private final Date dateFrom;
    private final Date dateTo;

    /**
     * Only cardId is null-checked, so either date may be null; the Date objects are stored as
     * given, not copied, so a caller that later mutates one changes this request too.
     */
    public ObdeDexTotalRequest(String cardId, Date dateFrom, Date dateTo) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }
}
