package app.component;

import app.cache.RequestExecutor;
import app.device.ActiveDevice;
import app.vsk.model.RegistrationRequestBody;
import app.vsk.model.TokenHashHolder;
import registration.RegistrationResult;
import io.reactivex.rxjava3.core.Single;

/**
 * The device registration requests as the VSK key repository sees them.
 */
public interface ServiceGroup14 {
    RequestExecutor<TokenHashHolder, Single<ActiveDevice>> getProvider1();

    RequestExecutor<RegistrationRequestBody, Single<RegistrationResult>> getProvider2();
}
