package bindings;

import api.payload.ObdeDexTotalRequest;
import api.response.ObdeDexTotal;
import io.reactivex.rxjava3.core.Single;

/**
 * execute asks the bank for ObdeDexTotal with an ObdeDexTotalRequest.
 */
public interface TransactionsTotalAmountDs {
    Single<ObdeDexTotal> execute(ObdeDexTotalRequest request);

    default Single<ObdeDexTotal> request(ObdeDexTotalRequest request) {
        return execute(request);
    }
}
