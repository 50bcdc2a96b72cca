package payload;

import api.payload.ApiRequest;

/**
 * Asks for the credit lines payments can use. It carries no values.
 */
public final class PaymentCreditLinesRequest implements ApiRequest {
    public static final int $stable = 0;

    public PaymentCreditLinesRequest() {
    }
}
