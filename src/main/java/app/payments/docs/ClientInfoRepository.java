/*
 * Fills a payment model with the client's data and two visibility flags read from system
 * properties. The loader's Single first runs a success side effect: it resets the uip sub-model
 * and puts the client's base-info name into the card sub-model. A map step then sets the payer and
 * rez flags and their values, and emits the model. Every change is made in place on the passed
 * model, so the Single emits the same instance it was given. Nothing runs until the returned
 * Single is subscribed.
 */
package app.payments.docs;

import app.model.ClientInfo;
import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import app.util.StringExtKt;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * Заполняет модель платежа данными клиента и настройками видимости полей.
 *
 * @param getClientInfoUseCase юзкейс для загрузки данных клиента
 */
public final class ClientInfoRepository implements EventTransformer {
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * Read on every map step, so a property change is seen by the next transform.
     */
    private final SystemProperties clientProperties;


    public ClientInfoRepository(ClientInfoLoader getClientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }


    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Passed null; the load starts only when the Single built below is subscribed.
        var observable = getClientInfoUseCase.observable(null);
        Function1<ClientInfo, Unit> applyClientInfo = new Function1<ClientInfo, Unit>() {
            private void applyClientInfo(ClientInfo clientInfo) {
                model.getUipViewModel().setSwapEnabled(false);
                model.getUipViewModel().setAccountNumber("");
                model.getCardViewModel().setAccountNumber(clientInfo.getBaseInfo().getName());
            }

            @Override
            public Unit invoke(ClientInfo o) {
                applyClientInfo(o);
                return Unit.INSTANCE;
            }
        };
        // doOnSuccess is chained before map, so the uip reset runs before the flags are set; if
        // the loader fails, neither step runs and the error goes to the subscriber.
        var doOnNext = observable.doOnSuccess(clientInfo -> applyClientInfo.invoke(clientInfo));

        Function1<ClientInfo, PaymentModel> updateModel = new Function1<ClientInfo, PaymentModel>() {
            @Override
            public PaymentModel invoke(ClientInfo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The UIN code field: parseBoolean gives false for a missing or non-"true" property,
                // so the recipient account's 40822 prefix alone can still enable it.
                model.getPayerModel().setSwapEnabled(Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_UIP_FIELD")) || StringsKt.startsWith(model.getAccountNumberModel().getAccountText(), "40822", false));
                // The code is cleared only when the field is hidden.
                if (!model.getPayerModel().isLoading()) {
                    model.getPayerModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
                // Depends on its property alone; parseBoolean ignores case, so "TRUE" gives true
                // and a missing value gives false.
                model.getRezViewModel().setSwapEnabled(Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));
                if (!model.getRezViewModel().isLoading()) {
                    model.getRezViewModel().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
                // The same model object that came in, now changed.
                return model;
            }
        };
        var output = doOnNext
                .map(clientInfo -> updateModel.invoke(clientInfo));
        // Throws if map returned null.
        Intrinsics.checkNotNullExpressionValue(output, "map(...)");
        return output;
    }

}
