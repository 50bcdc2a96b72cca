package app.api2;

import base.BaseService;
import registration.ActiveDevice;
import registration.RegistrationResult;
import ws.z_2;

public interface RegistrationService extends BaseService {
    // Applies the default deviceId (null) when bit 1 of mask is set.
    static z_2 getRegistrationState$default(RegistrationService service, String deviceId, int mask, Object superCall) {
        // A non-null superCall always throws, so only direct calls get the default.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRegistrationState");
        }
        // Example: mask 1 or 3 sends null, while mask 0 or 2 keeps deviceId.
        return service.getRegistrationState((mask & 1) != 0 ? null : deviceId);
    }

    z_2<RegistrationResult> register(String login, String code);

    z_2<ActiveDevice> getRegistrationState(String deviceId);
}
