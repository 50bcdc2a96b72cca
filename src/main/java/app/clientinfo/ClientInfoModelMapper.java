/*
 * Fills an incoming payment model with the current client's data as one step of an event-transform
 * chain. transform asks the loader for client info, then maps the loaded value through a
 * ModelPopulator built for that model and this mapper. The populator writes payer and bank fields
 * into the same model and returns it. The system properties are held only so that the populator
 * can read a flag from them through the static accessor.
 */
package app.clientinfo;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;

public final class ClientInfoModelMapper implements EventTransformer {
    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties systemProperties;

    public ClientInfoModelMapper(ClientInfoLoader getClientInfoUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        clientInfoUseCase = getClientInfoUseCase;
        this.systemProperties = systemProperties;
    }

    /**
     * Static accessor that lets ModelPopulator, a separate class, read the private properties
     * field.
     */
    public static final SystemProperties getSystemProperties(ClientInfoModelMapper mapper) {
        return mapper.systemProperties;
    }

    /**
     * Adapter that runs the populator on one loaded value; the cast holds because ModelPopulator
     * returns the PaymentModel it was built with.
     */
    private static final PaymentModel mapClientInfo(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (PaymentModel) function1.invoke(obj);
    }

    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // observable$default with a null argument and mask 1 calls the use case with its default
        // parameter value.
        Single<ClientInfo> placeInfo = ParamResultObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);

        // The populator mutates and returns the passed-in model, so the emitted PaymentModel is
        // the argument instance itself.
        Function1 func = new ModelPopulator(model, this);

        // Loading and population happen only when the caller subscribes; a load error reaches the
        // caller as this Single's error.
        Single<PaymentModel> single = placeInfo.map(value -> mapClientInfo(func, value));

        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }
}
