package bindings;

import api.payload.ObdeDexTransactionRequest;
import api.response.ObdeDexTransaction;
import io.reactivex.rxjava3.core.Single;

/**
 * fetchList asks the bank for ObdeDexTransaction with an ObdeDexTransactionRequest.
 */
public interface TransactionInfoDs {
    Single<ObdeDexTransaction> fetchList(ObdeDexTransactionRequest request);
}
