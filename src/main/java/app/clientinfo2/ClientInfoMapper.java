/*
 * Fills the client section of a payment model with the client's base-info name. It runs the
 * client-info use case and maps that use case's result onto the model through
 * ClientInfoMapperFunction.
 */
package app.clientinfo2;

import app.documents6.GetClientInfoUseCase;

import app.feature.transfer.EventTransformer;

import app.payment.model.PaymentModel;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Single;

import usecase.ParamResultObservableUseCase;

/**
 * Дополняет модель документа данными клиента, полученными через {@link GetClientInfoUseCase}.
 */
public final class ClientInfoMapper implements EventTransformer {

    private final GetClientInfoUseCase clientInfoUseCase;

    public ClientInfoMapper(GetClientInfoUseCase getClientInfoUseCase) {
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        Function1 mapper = new ClientInfoMapperFunction(model);
        // execute$default with mask 1 leaves the use case's first parameter at its default. The
        // emitted model is the same instance that was passed in, now mutated.
        return ParamResultObservableUseCase.execute$default(clientInfoUseCase, null, 1, null).map(o -> (PaymentModel) mapper.invoke(o));
    }
}
