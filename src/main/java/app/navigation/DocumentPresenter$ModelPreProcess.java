/*
 * Adapts the payment pre-processor to a Kotlin one-argument function: the loaded model goes in,
 * and the Single that the pre-processor returns comes out for the caller to chain.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import feature.payment.document.PaymentDocumentPreProcessor;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The loaded document goes through the payment pre-processor before the wizard shows it.
 */
final class DocumentPresenter$ModelPreProcess extends Lambda implements Function1 {
    final PaymentDocumentPreProcessor $preProcessor;

    DocumentPresenter$ModelPreProcess(PaymentDocumentPreProcessor preProcessor) {
        super(1);
        this.$preProcessor = preProcessor;
    }

    public final Single<PaymentModel> invoke(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "p0");
        return this.$preProcessor.preProcess(model);
    }

    @Override
    public Object invoke(Object value) {
        // This untyped bridge casts its argument, so anything that is not a PaymentModel throws
        // ClassCastException.
        return invoke((PaymentModel) value);
    }
}
