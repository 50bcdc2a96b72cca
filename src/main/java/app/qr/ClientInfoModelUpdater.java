/*
 * Turns a payment model into a Single that first loads the client's info and then applies
 * ClientInfoModelInitializer to the model. Nothing runs until the Single is subscribed; on success
 * it emits the same model instance, now filled with defaults and the payer name, and a load
 * failure reaches the subscriber as the Single's error.
 */
package app.qr;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.payment.model.PaymentModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class ClientInfoModelUpdater implements EventTransformer {
    public static final ClientInfoModelUpdaterCompanion companion = new ClientInfoModelUpdaterCompanion(null);
    public static final int cacheSize = 8;
    private final ClientInfoLoader clientInfoUseCase;

    public ClientInfoModelUpdater(ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override // app.feature.transfer.EventTransformer
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Calls the client info use case with its parameter left at the default value.
        Single observableWithDefaults$default = ParamResultObservableUseCase.observableWithDefaults$default(this.clientInfoUseCase, null, 1, null);
        // The initializer holds the caller's model, so the emitted value is that object changed in
        // place.
        Function1 clientInfoModelInitializer = new ClientInfoModelInitializer(model);
        Single map = observableWithDefaults$default.map(p0 -> transform$lambda$0(clientInfoModelInitializer, p0));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Adapts the initializer to the mapping function; the cast holds because the initializer
     * always returns its captured PaymentModel.
     */
    private static final PaymentModel transform$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PaymentModel) $tmp0.invoke(p0);
    }

    public static final class ClientInfoModelUpdaterCompanion {
        public ClientInfoModelUpdaterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ClientInfoModelUpdaterCompanion() {
        }
    }
}
