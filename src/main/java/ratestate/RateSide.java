package ratestate;

import app.resources.ResourceIds;

/**
 * The side of a currency rate the client chose: BUY buys the quote currency, SELL sells it. The
 * string resource names the operation in the conversion dialog's title.
 */
public enum RateSide {
    BUY(ResourceIds.rate_operation_buy),
    SELL(ResourceIds.rate_operation_sell);

    private final int operAlterRepresentationStringRes;

    RateSide(int operAlterRepresentationStringRes) {
        this.operAlterRepresentationStringRes = operAlterRepresentationStringRes;
    }

    public final int getOperAlterRepresentationStringRes() {
        return this.operAlterRepresentationStringRes;
    }
}
