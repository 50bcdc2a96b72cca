package bindings;

import api.payload.CreditListRequest;
import api.response.Credit;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * execute asks the bank for List<Credit> with a CreditListRequest.
 */
public interface CreditListDs {
    Single<List<Credit>> execute(CreditListRequest request);
}
