package app.api2;

import app.model.EnvironmentInfoModel;
import base.BaseService;
import ws.z_2;

public interface ProfileProvider extends BaseService {
    /**
     * Takes no arguments and yields one EnvironmentInfoModel inside z_2.
     */
    z_2<EnvironmentInfoModel> getProfileData();
}
