package app.qr;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.payment.model.PaymentModel;

import pt.l_2;

import qt.h_2;
import qt.o_2;

import usecase.ParamResultObservableUseCase;

import ws.z_2;

/**
 * Fills a payment model with QR defaults once client info is loaded.
 */
public final class ClientInfoModelUpdater implements EventTransformer {
    public static final ClientInfoModelUpdaterCompanion companion = new ClientInfoModelUpdaterCompanion(null);
    public static final int cacheSize = 8;
    private final ClientInfoLoader clientInfoUseCase;

    public ClientInfoModelUpdater(ClientInfoLoader getClientInfoUseCase) {
        o_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override // app.feature.transfer.EventTransformer
    public z_2<PaymentModel> transform(PaymentModel model) {
        o_2.f(model, "model");
        // The use case runs with its default parameters. Each emitted ClientInfo is applied to the
        // same model instance, which is mutated and emitted again.
        z_2 observableWithDefaults$default = ParamResultObservableUseCase.observableWithDefaults$default(this.clientInfoUseCase, null, 1, null);
        l_2 clientInfoModelInitializer = new ClientInfoModelInitializer(model);
        z_2 map = observableWithDefaults$default.B(p0 -> transform$lambda$0(clientInfoModelInitializer, p0));
        o_2.e(map, "map(...)");
        return map;
    }

    /**
     * The initializer's result is cast back to PaymentModel. p0 must not be null.
     */
    private static final PaymentModel transform$lambda$0(l_2 $tmp0, Object p0) {
        o_2.f($tmp0, "$tmp0");
        o_2.f(p0, "p0");
        return (PaymentModel) $tmp0.i(p0);
    }

    public static final class ClientInfoModelUpdaterCompanion {
        public ClientInfoModelUpdaterCompanion(h_2 defaultConstructorMarker) {
            this();
        }

        private ClientInfoModelUpdaterCompanion() {
        }
    }
}
