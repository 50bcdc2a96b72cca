package app.api2;

import java.util.List;

import app.model.DeviceInfo;
import base.BaseService;
import kotlin.Pair;
import ws.b_2;
import ws.z_2;

public interface ProfileService2 extends BaseService {
    /**
     * The String comes with the DeviceInfo list as the first element of the Pair.
     */
    z_2<Pair<String, List<DeviceInfo>>> listProfiles();

    b_2 removeProfiles(List<String> ids);
}
