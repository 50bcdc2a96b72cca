/*
 * Event transformer that loads client info for a payment model and emits that same model, with the
 * client's name and id filled in by ClientInfoApplier. The model is written only when the load
 * emits a value. A failed load reaches the subscriber as an error and leaves the model untouched.
 */
package app.payment.document;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.payment.model.PaymentModel;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class ClientInfoUpdater implements EventTransformer {
    private final ClientInfoLoader clientInfoUseCase;

    public ClientInfoUpdater(ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");

        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        Single obs = ParamResultObservableUseCase.execute$default(clientInfoUseCase, null, 1, null);
        Function1<ClientInfo, PaymentModel> transformer = new ClientInfoApplier(model);

        Single<PaymentModel> result = obs.map(p0 -> transformer.invoke((ClientInfo) p0));
        return result;
    }
}
