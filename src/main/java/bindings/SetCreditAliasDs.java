package bindings;

import api.payload.CreditAliasRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a CreditAliasRequest to the bank and completes when the server has taken it.
 */
public interface SetCreditAliasDs {
    Completable execute(CreditAliasRequest request);

    default Completable request(CreditAliasRequest request) {
        return execute(request);
    }

    default Completable setAlias(CreditAliasRequest request) {
        return execute(request);
    }
}
