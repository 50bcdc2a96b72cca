/*
 * Loads an IdCardInfo by numeric id and answers a limit flag synchronously.
 */
package app.api2;

import app.model.IdCardInfo;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface LimitsService extends BaseService {
    Single<IdCardInfo> getLimitsById(long id);

    boolean isLimitEnabled();
}
