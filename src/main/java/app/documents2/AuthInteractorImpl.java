/*
 * Builds the Rx chain that binds a client. It collects device info, packs it with the caller's
 * credentials and the stored internal id into an AuthRequest, sends that to the bind endpoint of
 * authRepository, stores the internal id that comes back, and maps the response to a BindModel.
 * The first step is Single.fromCallable, so nothing runs until the returned Single is subscribed.
 * bind only delegates to authenticate. The static helpers unwrap a Function1 and cast its result,
 * so each Rx operator can take a plain lambda.
 */
package app.documents2;

import app.api2.IdentityService;
import app.component.ServiceGroup18;
import app.device.DeviceInfoCollector;
import app.model.BindModel;
import app.model.enums.AuthType;
import app.model.request.AuthRequest;
import app.model.request.DeviceInfo;
import app.mapper4.ClientMapper;
import app.storage.prefs.InternalIdStorage;
import api.response.BindResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class AuthInteractorImpl implements IdentityService {

    private final ServiceGroup18 authRepository;

    private final DeviceInfoCollector  deviceInfoCollector;

    /**
     * The chain reads this storage when it builds the request and writes it when a response
     * arrives, so each successful bind replaces the id that the next bind will send.
     */
    private final InternalIdStorage internalIdStorage;

    public AuthInteractorImpl(ServiceGroup18 authRepository,
                              DeviceInfoCollector deviceInfoCollector,
                              InternalIdStorage internalIdStorage) {

        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(deviceInfoCollector, "deviceInfoCollector");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");

        this.authRepository = authRepository;
        this.deviceInfoCollector = deviceInfoCollector;
        this.internalIdStorage = internalIdStorage;
    }

    /**
     * The binding under the name the OTP screen calls: the same arguments in the same order.
     */
    @Override
    public Single<BindModel> bind(String username, String password, AuthType authType, String otpCode, String otpCodeNumber, String codeChallenge) {
        return authenticate(username, password, authType, otpCode, otpCodeNumber, codeChallenge);
    }

    /**
     * Called from the fromCallable in authenticate, so device info is gathered again on every
     * subscription, not when authenticate is called.
     */
    private static final DeviceInfo collectDeviceInfo(AuthInteractorImpl impl) {
        Intrinsics.checkNotNullParameter(impl, "this$0");

        return impl.deviceInfoCollector.collect();
    }

    /**
     * Applies tmp0 to p0 and casts the result to AuthRequest for the map step in authenticate. The
     * check rejects a null p0 before tmp0 is invoked.
     */
    private static final AuthRequest mapToAuthRequest(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (AuthRequest) tmp0.invoke(p0);
    }

    /**
     * Same pattern for the flatMap step: flatMap subscribes to the cast SingleSource next.
     */
    private static final SingleSource flatMapAuth(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Unlike the other helpers, value gets no null check and tmp0's return is dropped, because
     * doOnSuccess only needs the side effect.
     */
    private static final void consumeBindResult(Function1 tmp0, Object value) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");

        tmp0.invoke(value);
    }

    /**
     * Casts to BindModel for the last map step, where tmp0 is ClientMapper.INSTANCE::map.
     */
    private static final BindModel mapBindModel(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (BindModel) tmp0.invoke(p0);
    }

    public Single<BindModel> authenticate(String username,
                                          String password,
                                          AuthType authType,
                                          String otpCode,
                                          String otpCodeNumber,
                                          String codeChallenge) {

        // Every parameter except password must be non-null. A null in any checked one throws at
        // once, before any Single is built.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(otpCodeNumber, "otpCodeNumber");
        Intrinsics.checkNotNullParameter(codeChallenge, "codeChallenge");

        // collectDeviceInfo runs only at subscription, and an exception from it reaches the
        // subscriber as onError rather than being thrown here.
        Single deviceInfoSingle = Single.fromCallable(
                () -> collectDeviceInfo(this)
        );

        // The internal id is read inside this function, at the moment the device info arrives, so
        // it picks up whatever a previous bind saved. The fourth argument is always the literal
        // "password".
        Function1<DeviceInfo, AuthRequest> mapToRequest = deviceInfo ->
                new AuthRequest(
                        username,
                        password,
                        authType,
                        "password",
                        otpCode,
                        otpCodeNumber,
                        codeChallenge,
                        deviceInfo,
                        this.internalIdStorage.getInternalId()
                );

        Single authRequestSingle = deviceInfoSingle.map(
                o -> mapToAuthRequest(mapToRequest, o)
        );

        // Wraps the call to the bind endpoint. flatMap subscribes to the source it returns, so the
        // request is sent only once the AuthRequest has been built.
        final class SendAuthRequest extends Lambda<SingleSource<? extends BindResponse>>
                implements Function1<AuthRequest, SingleSource<? extends BindResponse>> {

            SendAuthRequest() {
                super(1);
            }

            @Override
            public final SingleSource<? extends BindResponse> invoke(AuthRequest request) {
                Intrinsics.checkNotNullParameter(request, "it");

                return (SingleSource<? extends BindResponse>) authRepository.getBindEndpoint().request(request);
            }

        }

        Function1 sendAuthRequest = new SendAuthRequest();

        Single bindResponseSingle = authRequestSingle.flatMap(
                o -> flatMapAuth(sendAuthRequest, o)
        );

        // Runs in doOnSuccess, so the response's internal id is stored before the response is
        // mapped. If ClientMapper then fails, the new id is already saved, yet the subscriber
        // still gets an error.
        final class SaveInternalIdAction extends Lambda
                implements Function1 {

            SaveInternalIdAction() {
                super(1);
            }

            public final void saveInternalId(BindResponse response) {
                internalIdStorage.setInternalId(
                        response.getInternalId()
                );
            }

            @Override
            public Object invoke(Object o) {
                saveInternalId((BindResponse) o);
                // Unit.INSTANCE only satisfies the Function1 contract; consumeBindResult discards
                // it.
                return Unit.INSTANCE;
            }

        }

        Function1 saveInternalId = new SaveInternalIdAction();

        Single savedInternalIdSingle = bindResponseSingle.doOnSuccess(
                o -> consumeBindResult(saveInternalId, o)
        );

        Function1<BindResponse, BindModel> mapBindResponse = ClientMapper.INSTANCE::map;

        Single result = savedInternalIdSingle.map(o -> mapBindModel(mapBindResponse, o));

        Intrinsics.checkNotNullExpressionValue(result, "map(...)");

        return result;
    }

}
