package app.api2;

import base.BaseService;
import app.model.CreditModel;
import ws.z_2;

public interface BalanceService extends BaseService {
    /**
     * creditId is a primitive long, so a null id cannot be passed.
     */
    z_2<CreditModel> getCredit(long creditId);
}
