package app.component;

import api.VskApi;

import app.cache.RequestExecutor;
import app.device.ActiveDevice;
import app.vsk.model.RegistrationRequestBody;
import app.vsk.model.TokenHashHolder;
import app.vsk.model2.VskState;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import registration.RegistrationResult;

/**
 * The remote signing confirmation (VSK) repository over the VSK API: this device's state by the
 * hash of its token, and the device's registration (the server answers with the recipient id).
 */
public final class VskRepositoryImpl implements ServiceGroup14, app.repository.VskRepository {
    private final RequestExecutor<TokenHashHolder, Single<ActiveDevice>> stateDs;
    private final RequestExecutor<RegistrationRequestBody, Single<RegistrationResult>> registrationDs;

    public VskRepositoryImpl(VskApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.stateDs = request -> api.getVskState(request.getTokenHash()).map(state -> new ActiveDevice(status(state.getStatus())));
        this.registrationDs = request -> api.registerDevice(request).map(RegistrationResult::new);
    }

    /**
     * CURRENT: this device is the one registered; OTHER and BLOCKED: another device is (this one
     * is not, or no longer); NONE or no answer: no device is registered.
     */
    static ActiveDevice.Status status(VskState.Status status) {
        if (status == null) {
            return ActiveDevice.Status.NOTHING;
        }
        switch (status) {
            case CURRENT:
                return ActiveDevice.Status.CURRENT;
            case OTHER:
            case BLOCKED:
                return ActiveDevice.Status.ANOTHER;
            default:
                return ActiveDevice.Status.NOTHING;
        }
    }

    @Override
    public RequestExecutor<TokenHashHolder, Single<ActiveDevice>> getProvider1() {
        return this.stateDs;
    }

    @Override
    public RequestExecutor<RegistrationRequestBody, Single<RegistrationResult>> getProvider2() {
        return this.registrationDs;
    }
}
