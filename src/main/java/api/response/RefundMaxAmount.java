package api.response;

import api.model.ResultCode;
import java.math.BigDecimal;

/**
 * Largest amount that may be refunded for an SBP operation.
 */
public final class RefundMaxAmount {
    private ResultCode resultCode;
    private BigDecimal amountLimit;

    public final ResultCode getResultCode() {
        return this.resultCode;
    }

    public final BigDecimal getAmountLimit() {
        return this.amountLimit;
    }
}
