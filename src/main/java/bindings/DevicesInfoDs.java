/*
 * Device list source whose one abstract call is forwardAllList.
 */
package bindings;

import api.payload.DevicesRequest;
import api.payload.MobileDevicesRequest;
import api.response.MobileDevice;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * forwardAllList asks the bank for List<MobileDevice> with a MobileDevicesRequest.
 */
public interface DevicesInfoDs {
    Single<List<MobileDevice>> forwardAllList(MobileDevicesRequest request);

    /**
     * The DevicesRequest argument is dropped and a new, empty MobileDevicesRequest is sent, so
     * nothing from the caller's request reaches the bank.
     */
    default Single<List<MobileDevice>> execute(DevicesRequest request) {
        return forwardAllList(new MobileDevicesRequest());
    }
}
