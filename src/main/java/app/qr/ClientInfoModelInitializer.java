/*
 * Fills a payment model with fixed QR defaults once client info has loaded, taking only the payer
 * name from that info. The model is captured at construction and changed in place, so invoke
 * returns the same instance it was given, not a copy.
 */
package app.qr;

import app.model.ClientInfo;
import app.model.client.PaymentType2;
import app.model.client.PeriodUnit;
import app.payment.model.PaymentModel;
import app.util.StringExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientInfoModelInitializer extends Lambda<PaymentModel> implements Function1<ClientInfo, PaymentModel> {
    final PaymentModel $model;

    ClientInfoModelInitializer(PaymentModel paymentModel) {
        super(1);
        this.$model = paymentModel;
    }

    @Override
    public final PaymentModel invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        this.$model.getPayerField().setValue(clientInfo.getBaseInfo().getName());
        this.$model.getQuantityField().setValue("1");
        this.$model.getOperationField().setValue(PaymentType2.ADD_CLIENT.getValue());
        this.$model.getTtlUnitField().setValue(PeriodUnit.MINUTES.getCode());
        this.$model.getTtlValueField().setValue(StringExtKt.empty(StringCompanionObject.INSTANCE));
        this.$model.getMaxAmountField().setValue("300");
        this.$model.getMinAmountField().setValue("300");
        this.$model.getFeeField().setValue("0");
        this.$model.getUnitField().setValue("шт.");
        this.$model.getPriceField().setValue("1.00");
        return this.$model;
    }
}
