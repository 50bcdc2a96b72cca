package app.api.bindings;

import api.response.BankResponse;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Accounts of the treasury by the bank's BIC. The request is untyped: callers pass a
 * TreasuryAccountRequest, also through Object-typed variables.
 */
public interface TreasuryAccountsDs extends RequestExecutor<Object, Single<List<BankResponse>>> {
    default Single<List<BankResponse>> call(Object request) {
        return execute(request);
    }
}
