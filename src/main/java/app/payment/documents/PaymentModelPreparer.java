/*
 * Fills a payment model with client-derived payer data and a fixed set of recipient and bank
 * values, then sets the REZ field's visibility. transform loads client info and flatMaps it
 * through ClientInfoMapper, whose nested ModelFieldFiller mutates the incoming model in place. It
 * then maps the result through a function that reads DOCUMENTS.PAYMENT.SHOW_REZ_FIELD. The model
 * instance passed in is the one emitted, so callers see the changes on their own object.
 */
package app.payment.documents;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class PaymentModelPreparer implements EventTransformer {

    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties clientProperties;

    public PaymentModelPreparer(ClientInfoLoader clientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientInfoUseCase = clientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * Static accessor that lets the anonymous and nested classes read the private clientProperties
     * of a given preparer.
     */
    public static final SystemProperties getClientProperties(PaymentModelPreparer preparer) {
        return preparer.clientProperties;
    }

    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // If the client-info Single fails, the error propagates and neither the filler nor the REZ
        // step runs.
        Single clientResult = ParamResultObservableUseCase.observeWithDefaults(clientInfoUseCase, null, 1, null);

        Function1 transformFn = new ClientInfoMapper(model, this);

        Single mapped = clientResult.flatMap(clientInfo -> transformFn.invoke(clientInfo));

        // Applied after the filler, so visibility is set on the already filled model. A missing
        // property or any value other than "true" hides the field.
        Function1 rezFieldFn = new Function1<PaymentModel, PaymentModel>() {
            @Override
            public PaymentModel invoke(PaymentModel m) {
                Intrinsics.checkNotNullParameter(m, "model");
                boolean enabled = Boolean.parseBoolean(
                        getClientProperties(PaymentModelPreparer.this)
                                .getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")
                );
                m.getRezField().setVisible(enabled);
                return m;
            }
        };
        return mapped.map(m -> rezFieldFn.invoke(m));
    }

    /**
     * Static nested class that holds the model and preparer explicitly. For each client info it
     * returns a Single that emits the same model after ModelFieldFiller has run on it.
     */
    private static final class ClientInfoMapper extends Lambda<SingleSource<? extends PaymentModel>> implements Function1<ClientInfo, SingleSource<? extends PaymentModel>> {

        final PaymentModel model;
        final PaymentModelPreparer preparer;

        ClientInfoMapper(PaymentModel model, PaymentModelPreparer boundInstance) {
            super(1);
            this.model = model;
            this.preparer = boundInstance;
        }

        @Override
        public final SingleSource<? extends PaymentModel> invoke(ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");

            // Single.just wraps the existing model, so the filling happens when the returned
            // Single is subscribed, not when invoke is called.
            Single modelSingle = Single.just(model);
            Function1 filler = new ModelFieldFiller(clientInfo);
            return modelSingle.map(it -> filler.invoke(it));
        }

        private final class ModelFieldFiller extends Lambda<PaymentModel> implements Function1<PaymentModel, PaymentModel> {

            final ClientInfo clientInfo;

            ModelFieldFiller(ClientInfo clientInfo) {
                super(1);
                this.clientInfo = clientInfo;
            }

            @Override
            public final PaymentModel invoke(PaymentModel model) {
                Intrinsics.checkNotNullParameter(model, "it");
                // The budget mark and the payer kind are always overwritten, whatever the model held.
                model.getTaxFlag().setValue("1");
                model.getPayerKind().setValue("0");

                // When this property is "true", payer INN is forced to "0". Otherwise the current
                // value, the client's INN and "0" are passed through ifEmptyOr.
                boolean inDocuments = Boolean.parseBoolean(getClientProperties(preparer).getProperty("DOCUMENTS.CHECK_INN.ENABLE"));
                model.getPayerInn().setValue(!inDocuments ? app.util.StringExtKt.ifEmptyOr(model.getPayerInn().getValue(),
                        app.util.StringExtKt.ifEmptyOr(clientInfo.getBaseInfo().getInn(), "0")) : "0");

                // Unlike the INN, there is no "0" fallback and no property check; the client's KPP
                // goes to ifEmptyOr directly.
                model.getPayerKpp().setValue(app.util.StringExtKt.ifEmptyOr(model.getPayerKpp().getValue(), clientInfo.getBaseInfo().getKpp()));

                // From here on, the tax status, recipient, bank, correspondent account and OKTMO
                // fields are overwritten with fixed values on every call, regardless of what the
                // model or client info held.
                model.getTaxStatus().setValue("5");
                model.getRecipientInn().setValue("7730176610");
                model.getRecipientKpp().setValue("773001001");
                model.getRecipientName().setValue(
                        "Межрегиональное операционное УФК (ФТС России)"
                );
                model.getRecipientBic().setValue("024501901");
                model.getRecipientAccount().setValue("03100643000000019502");
                model.getBankName().setValue(
                        "ОПЕРАЦИОННЫЙ ДЕПАРТАМЕНТ БАНКА РОССИИ//Межрегиональное операционное УФК г. Москва"
                );
                model.getBankCorrespondent().setValue("40102810045370000002");
                model.getOktmo().setValue("45328000");

                return model;
            }
        }
    }
}
