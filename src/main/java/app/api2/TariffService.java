package app.api2;

import app.model.PrivatePersonSbpCheckModel;
import base.BaseService;
import swift.RussianSwiftModel;
import ws.z_2;

public interface TariffService extends BaseService {
    z_2<PrivatePersonSbpCheckModel> getTariff();

    /**
     * getTariffDetails takes a key and yields a RussianSwiftModel, while getTariff takes no
     * arguments.
     */
    z_2<RussianSwiftModel> getTariffDetails(String key);
}
