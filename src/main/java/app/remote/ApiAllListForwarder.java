/*
 * Serves the mobile-devices binding by returning the Single from BankApi getMobileDevices
 * unchanged, so callers get whatever device list that call emits.
 */
package app.remote;

import api.BankApi;
import api.payload.MobileDevicesRequest;
import api.response.MobileDevice;
import app.api.bindings.MobileDevicesBinding;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiAllListForwarder implements MobileDevicesBinding {
    private final BankApi api;

    public ApiAllListForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.MobileDevicesBinding
    public Single<List<MobileDevice>> forwardAllList(MobileDevicesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is only checked for null. getMobileDevices takes no arguments, so every
        // request, whatever it holds, produces the same call.
        return this.api.getMobileDevices();
    }
}
