/*
 * Loads a PrivatePersonSbpCheckModel without arguments, and a RussianSwiftModel by key, both
 * through RxJava Single.
 */
package app.api2;

import app.model.PrivatePersonSbpCheckModel;
import base.BaseService;
import app.model.thesaurus.RussianSwiftModel;
import io.reactivex.rxjava3.core.Single;

public interface TariffService extends BaseService {
    Single<PrivatePersonSbpCheckModel> getTariff();

    Single<RussianSwiftModel> getTariffDetails(String key);
}
