package api;

import api.payload.GetCreditRequest;
import api.response.Credit;
import app.cache.RequestExecutor;
import io.reactivex.rxjava3.core.Single;

/**
 * Pins RequestExecutor to GetCreditRequest and Single<Credit>: one credit by its id.
 */
public interface CreditSource extends RequestExecutor<GetCreditRequest, Single<Credit>> {
}
