package app.api2;

import base.BaseService;
import app.model.ClientInfo;
import app.model.IndicatorCheckModel;
import ws.z_2;

public interface DetailService extends BaseService {
    z_2<ClientInfo> loadClientInfo();

    z_2<String> getText(String key);

    /**
     * Same signature as TransferService.checkIndicator, returning z_2<IndicatorCheckModel>.
     */
    z_2<IndicatorCheckModel> checkIndicator(String value);
}
