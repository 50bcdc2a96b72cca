package app.api2;

import app.document.model.DocModel;
import base.BaseService;
import ws.z_2;

/**
 * Same getDetails and getTotal signatures as RateService, so one class can implement both.
 */
public interface BalanceProvider extends BaseService {
    z_2<DocModel> getDetails(String type, String id);

    z_2<Long> getTotal(long id);
}
