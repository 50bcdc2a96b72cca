package app.api2;

import app.model.IdCardInfo;
import base.BaseService;
import ws.z_2;

public interface LimitsService extends BaseService {
    /**
     * Takes a primitive long id and yields one IdCardInfo.
     */
    z_2<IdCardInfo> getLimitsById(long id);

    boolean isLimitEnabled();
}
