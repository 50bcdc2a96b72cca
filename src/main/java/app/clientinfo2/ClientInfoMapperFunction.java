package app.clientinfo2;

import app.model.ClientInfo;

import app.payment.model.PaymentModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Переносит значение из базовой информации клиента в модель документа и возвращает эту модель.
 */
final class ClientInfoMapperFunction extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    final PaymentModel model;

    ClientInfoMapperFunction(PaymentModel model) {
        // 1 is the arity: this function takes one argument.
        super(1);
        this.model = model;
    }

    @Override
    public final PaymentModel invoke(ClientInfo clientInfo) {
        // Changes the captured model in place. The result is that same instance, not a new model.
        model.getClientSection().setValue(clientInfo.getBaseInfo().getName());
        return this.model;
    }
}
