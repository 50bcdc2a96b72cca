package app.api2;

import app.model.AccountRestrictionsModel;
import base.BaseService;
import ws.z_2;

public interface ContractProvider extends BaseService {
    /**
     * Yields one AccountRestrictionsModel for a given String key.
     */
    z_2<AccountRestrictionsModel> getContract(String key);
}
