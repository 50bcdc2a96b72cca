package app.api2;

import app.model.ClientInfo;
import app.document.model.EditMode;
import base.BaseService;
import results.ApplicationResult;
import ws.z_2;

public interface ApplicationService extends BaseService {
    z_2<ApplicationResult> createApplication(String type, String code, EditMode mode, String comment);

    /**
     * Takes a primitive long, so unlike the Long ids elsewhere it can never be null.
     */
    z_2<ClientInfo> getApplication(long id);

    String getApplicationId();

    boolean isOn();
}
