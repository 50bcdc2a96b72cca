/*
 * Fills a payment model with the client's own data. transform runs the client-info loader; when
 * its Single emits, the mapper writes payer name and INN from the client's base info and the
 * member id from system properties, and hides and unchecks the switch field. The result is the
 * same model instance, changed in place.
 */
package app.sbp.payment;

import app.model.client.SystemProperties;

import app.documents6.ClientInfoLoader;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.ClientInfo;

import app.payment.model.PaymentModel;

import app.feature.transfer.EventTransformer;

import usecase.ParamResultObservableUseCase;

public final class ClientInfoPaymentMapper implements EventTransformer {

    private final ClientInfoLoader getClientInfoUseCase;

    private final SystemProperties clientProperties;

    public ClientInfoPaymentMapper(ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    private final SystemProperties getClientProperties() {
        return clientProperties;
    }

    private static final PaymentModel applyClientInfoMapping(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        // Adapts the Kotlin function to the RxJava mapper and casts its result.
        return (PaymentModel) mapper.invoke(value);
    }

    @Override
    public Single<PaymentModel> transform(final PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Runs the loader with its default parameter. The model is untouched until the returned
        // Single is subscribed and emits, and a loader error passes through without calling the
        // mapper.
        Single single = ParamResultObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null);
        // Copies the client's data and the SBP member id into the payment model
        final Function1<ClientInfo, PaymentModel> function1 = new Function1<ClientInfo, PaymentModel>() {
            @Override
            public final PaymentModel invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                model.getPayerName().setValue(clientInfo.getBaseInfo().getName());
                model.getPayerInn().setValue(clientInfo.getBaseInfo().getInn());
                // The member id comes from the SBP.GENERAL.MEMBER_ID system property rather than
                // from the client info.
                model.getMemberId().setValue(getClientProperties().getProperty("SBP.GENERAL.MEMBER_ID"));
                model.getSwitchField().setChecked(false);
                model.getSwitchField().setVisible(false);
                return model;
            }
        };
        Single<PaymentModel> single2 = single.map(o -> applyClientInfoMapping(function1, o));
        Intrinsics.checkNotNullExpressionValue(single2, "map(...)");
        return single2;
    }
}
