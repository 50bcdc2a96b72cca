package app.api2;

import base.BaseService;
import app.model.ObdeDexModel;
import ws.z_2;

import java.util.List;

public interface LimitService extends BaseService {
    /**
     * Same parameters as OfferService.getRaltaTia: the refresh flag, then accountId.
     */
    z_2<List<ObdeDexModel>> loadRaltaTia(boolean refresh, String accountId);
}
