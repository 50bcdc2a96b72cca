/*
 * Loads one AccountRestrictionsModel for a String key through RxJava Single.
 */
package app.api2;

import app.model.AccountRestrictionsModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface ContractProvider extends BaseService {
    Single<AccountRestrictionsModel> getContract(String key);
}
