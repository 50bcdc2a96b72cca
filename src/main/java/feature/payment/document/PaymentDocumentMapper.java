/*
 * Turns a payment model into document content. The amount field is reformatted with MoneyFormatter
 * to 2 decimal places, then the model fills docContent, and a mutable copy of that result is
 * returned. toSaveModel gives exactly the same result.
 */
package feature.payment.document;

import app.payment.model.PaymentModel;

import money.MoneyFormatter;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentDocumentMapper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final Map<String, String> formatDocument(PaymentModel paymentModel, Map<String, String> docContent) {
        // This changes the model itself, so callers see the formatted amount afterwards, and a
        // second call formats an already formatted value.
        paymentModel.getAmountField().setValue(MoneyFormatter.INSTANCE.format(paymentModel.getAmountField().getValue(), 2));
        return MapsKt.toMutableMap(paymentModel.fillDocContent(docContent));
    }

    public final Map<String, String> toSaveModel(PaymentModel paymentModel, Map<String, String> docContent) {
        return formatDocument(paymentModel, docContent);
    }
}
