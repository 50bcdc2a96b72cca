package app.api2;

import base.BaseService;
import app.device.ActiveDevice;
import registration.RegistrationResult;
import io.reactivex.rxjava3.core.Single;

public interface RegistrationService extends BaseService {
    // Applies the default deviceId (null) when bit 1 of mask is set.
    static Single getRegistrationState$default(RegistrationService service, String deviceId, int mask, Object superCall) {
        // A non-null superCall always throws, so only direct calls get the default.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRegistrationState");
        }
        // Example: mask 1 or 3 sends null, while mask 0 or 2 keeps deviceId.
        return service.getRegistrationState((mask & 1) != 0 ? null : deviceId);
    }

    Single<RegistrationResult> register(String login, String code);

    Single<ActiveDevice> getRegistrationState(String deviceId);

    /**
     * Where the confirmation app of the token (its hash) is active.
     */
    default Single<ActiveDevice> getActiveDevice(String tokenHash) {
        return getRegistrationState(tokenHash);
    }
}
