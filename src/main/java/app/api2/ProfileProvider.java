package app.api2;

import app.model.EnvironmentInfoModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface ProfileProvider extends BaseService {
    /**
     * Takes no arguments and yields one EnvironmentInfoModel inside Single.
     */
    Single<EnvironmentInfoModel> getProfileData();
}
