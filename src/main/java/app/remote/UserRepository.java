package app.remote;

import api.EnvironmentApi;
import api.payload.DeviceInfoRequest;

import app.api.bindings.UserBinding;

import Ut.E_2;

import qt.Intrinsics;

import ws.Single;

/**
 * Uses EnvironmentApi, not BankApi. fetchUser passes only deviceId and returns the E_2 Single
 * untouched.
 */
public final class UserRepository implements UserBinding {
    private final EnvironmentApi api;

    public UserRepository(EnvironmentApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.UserBinding
    public Single<E_2> fetchUser(DeviceInfoRequest request) {
        Intrinsics.f(request, "request");
        return this.api.getDeviceInfo(request.getDeviceId());
    }
}
