/*
 * Reads client info, a text looked up by key, and an indicator check for a value, each delivered
 * as a Single.
 */
package app.api2;

import base.BaseService;
import app.model.ClientInfo;
import app.model.IndicatorCheckModel;
import io.reactivex.rxjava3.core.Single;

public interface DetailService extends BaseService {
    Single<ClientInfo> getClientInfo();

    Single<String> getText(String key);

    /**
     * Same signature as TransferService.checkIndicator, returning Single<IndicatorCheckModel>.
     */
    Single<IndicatorCheckModel> checkIndicator(String value);
}
