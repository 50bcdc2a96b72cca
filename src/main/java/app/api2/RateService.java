package app.api2;

import app.document.model.DocModel;
import base.BaseService;
import ws.z_2;

/**
 * Mirrors BalanceProvider exactly, with the same getDetails and getTotal signatures.
 */
public interface RateService extends BaseService {
    z_2<DocModel> getDetails(String type, String id);

    z_2<Long> getTotal(long id);
}
