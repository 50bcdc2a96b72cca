package app.api2;

import java.util.List;

import app.model.DeviceInfo;
import base.BaseService;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ProfileService2 extends BaseService {
    /**
     * The String comes with the DeviceInfo list as the first element of the Pair.
     */
    Single<Pair<String, List<DeviceInfo>>> listProfiles();

    Completable removeProfiles(List<String> ids);

    /**
     * The device list's action on the picked devices: unbinds them, as removeProfiles does.
     */
    default Completable connect(List<String> ids) {
        return removeProfiles(ids);
    }
}
