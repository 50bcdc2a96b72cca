package app.component;

import app.api.bindings.PushTokenSource;
import app.cache.RequestExecutor;
import app.push.request.RegisterDeviceRequest;
import app.push.request.SendPushIdRequest;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Push messages, device registration and the push token as the push receivers see them.
 */
public interface ServiceGroup9 {
    RequestExecutor<SendPushIdRequest, Single<Object>> getProvider1();

    RequestExecutor<RegisterDeviceRequest, Completable> getProvider2();

    PushTokenSource getProvider5();
}
