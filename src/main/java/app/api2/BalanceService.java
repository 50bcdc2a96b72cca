/*
 * Loads one credit by its numeric id as a Single<CreditModel>.
 */
package app.api2;

import base.BaseService;
import app.model.CreditModel;
import io.reactivex.rxjava3.core.Single;

public interface BalanceService extends BaseService {
    Single<CreditModel> getCredit(long creditId);
}
