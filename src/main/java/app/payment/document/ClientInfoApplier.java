/*
 * Writes a loaded client's full name, a short name and the client id into the one payment model
 * captured at construction, then returns that same instance, so the change is made in place.
 */
package app.payment.document;

import app.model.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment.model.PaymentModel;

final class ClientInfoApplier extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    final PaymentModel model;

    ClientInfoApplier(PaymentModel model) {
        super(1);

        this.model = model;
    }

    @Override
    public final PaymentModel invoke(ClientInfo client) {
        Intrinsics.checkNotNullParameter(client, "client");

        PaymentModel paymentModel = model;
        paymentModel.getFioProperty().setValue(client.getBaseInfo().getFio());
        // Reads back the value set on the line above, so this line must stay after it.
        paymentModel.getShortFioProperty().setValue(paymentModel.getFioProperty().getValue());
        paymentModel.getClientIdProperty().setValue(client.getBaseInfo().getClientId());

        return model;
    }
}
