/*
 * Serves the UserBinding contract. fetchUser null-checks the request and delegates to
 * EnvironmentApi.getDeviceInfo. Reading and closing the returned ResponseBody is left to whoever
 * subscribes, since nothing here consumes it.
 */
package app.remote;

import api.EnvironmentApi;
import api.payload.DeviceInfoRequest;

import app.api.bindings.UserBinding;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

/**
 * Uses EnvironmentApi, not BankApi. fetchUser passes only deviceId and returns the ResponseBody Single
 * untouched.
 */
public final class UserRepository implements UserBinding {
    private final EnvironmentApi api;

    public UserRepository(EnvironmentApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.UserBinding
    public Single<ResponseBody> fetchUser(DeviceInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getDeviceInfo(request.getDeviceId());
    }
}
