package app.api.bindings;

import api.payload.RefundRequest;
import api.payload.SbpRefundMaxAmountRequest;
import api.response.RefundMaxAmount;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for RefundMaxAmount with a RefundRequest.
 */
public interface TokenProvider {
    Single<RefundMaxAmount> execute(RefundRequest request);

    /**
     * The operation id is the reference the refund limit is asked for.
     */
    default Single<RefundMaxAmount> execute(SbpRefundMaxAmountRequest request) {
        return execute(new RefundRequest(request.getOperationId()));
    }
}
