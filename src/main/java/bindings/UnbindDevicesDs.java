package bindings;

import api.payload.DeviceIdsRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a DeviceIdsRequest to the bank and completes when the server has taken it.
 */
public interface UnbindDevicesDs {
    Completable execute(DeviceIdsRequest request);
}
