/*
 * Fills a payment model with default QR form values once client info has loaded. transform runs
 * the client info loader and, only after it emits, sets the fields on the given model in place and
 * emits that same instance. A loader error passes through with the model untouched, and nothing is
 * set until the Single is subscribed.
 */
package app.payment.qr;

import app.documents6.ClientInfoLoader;
import app.feature.transfer.EventTransformer;
import app.model.client.PaymentType2;
import app.model.client.PeriodUnit;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import app.resources.ResourceProvider;
import app.resources.ResourceIds;
import usecase.ParamResultObservableUseCase;
import app.util.StringExtKt;

import io.reactivex.rxjava3.core.Single;

public final class PaymentPrefillUseCase implements EventTransformer {

    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties clientProperties;
    private final ResourceProvider resourceManager;

    public PaymentPrefillUseCase(
            ClientInfoLoader getClientInfoUseCase,
            SystemProperties clientProperties,
            ResourceProvider rm) {

        this.clientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;

    }

    @Override
    public Single<PaymentModel> transform(PaymentModel model) {

        // The loaded client info is never read; the load only orders and gates the prefill.
        return ParamResultObservableUseCase.execute$default(clientInfoUseCase, null, 1, null)
                .map(it -> {
                    model.qrType().setValue(PaymentType2.CONSTANT.getValue());

                    // The NDS rate comes from the client property, with "20" as the ifEmptyOr
                    // fallback; a property of "10" gives the rate "10" and the text "10%".
                    String ndsRate = StringExtKt.ifEmptyOr(
                            clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"),
                            "20"
                    );
                    model.ndsRate().setValue(ndsRate);
                    model.ndsRateText().setValue(ndsRate + "%");

                    model.captionText().setValue(
                            resourceManager.getString(ResourceIds.V9)
                    );

                    model.enabledFlag().setChecked(false);
                    model.ttlUnit().setValue(PeriodUnit.MINUTES.getCode());
                    // The TTL defaults to 300 in PeriodUnit.MINUTES, and the same "300" is stored
                    // as the default TTL value.
                    model.ttlValue().setValue("300");
                    model.defaultTtlValue().setValue("300");
                    model.startValue().setValue("0");
                    model.measureUnit().setValue("\u0448\u0442.");
                    model.quantity().setValue("1.00");
                    model.option().setSelected( false);

                    return model;
                });
    }

    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {}
    }
}
