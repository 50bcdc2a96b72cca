/*
 * Post-processes document content once client info has loaded. postProcess obtains the client info
 * Single, and when it emits, PostProcessClientInfoLambda runs the additional-services step for
 * payment documents and PostProcessMapper adjusts the content map. The static accessors give those
 * two helper classes the PaymentFlagFilter and NdsField held here. If loading client info fails,
 * the returned Single fails and the content steps never run.
 */
package feature.payment.document;

import app.account.NdsField;
import app.documents6.ClientInfoLoader;
import app.documents6.PaymentFlagFilter;
import app.deps.FeatureDependencies;
import usecase.ParamResultObservableUseCase;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class PaymentDocumentPostProcessor {
    private final FeatureDependencies modelHolder;
    private final PaymentFlagFilter paymentAdditionalServicesPostProcessorUseCase;
    private final NdsField paymentDetailsController;
    private final ClientInfoLoader getClientInfoUseCase;

    public PaymentDocumentPostProcessor(FeatureDependencies modelHolder, NdsField paymentDetailsController, PaymentFlagFilter paymentAdditionalServicesPostProcessorUseCase, ClientInfoLoader getClientInfoUseCase) {
        this.modelHolder = modelHolder;
        this.paymentDetailsController = paymentDetailsController;
        this.paymentAdditionalServicesPostProcessorUseCase = paymentAdditionalServicesPostProcessorUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    public static final PaymentFlagFilter access$getPaymentAdditionalServicesPostProcessorUseCase$p(PaymentDocumentPostProcessor paymentDocumentPostProcessor) {
        return paymentDocumentPostProcessor.paymentAdditionalServicesPostProcessorUseCase;
    }

    public static final NdsField access$getPaymentDetailsController$p(PaymentDocumentPostProcessor paymentDocumentPostProcessor) {
        return paymentDocumentPostProcessor.paymentDetailsController;
    }

    /**
     * Adapts a Kotlin Function1 to the function RxJava's flatMap takes, casting its result to
     * SingleSource.
     */
    private static final SingleSource postProcess$lambda$0(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    public final Single<Map<String, Object>> postProcess(Map<String, ? extends Object> content, String docType) {
        Single clientInfoSingle = ParamResultObservableUseCase.observableWithDefaults$default(this.getClientInfoUseCase, null, 1, null);
        // A new helper is built per call so that the document type and content of this call travel
        // with the client info into the later steps.
        final Function1 postProcessClientInfoLambda = new PostProcessClientInfoLambda(docType, this, content);
        Single<Map<String, Object>> flatMap = clientInfoSingle.flatMap(obj -> postProcess$lambda$0(postProcessClientInfoLambda, obj));
        return flatMap;
    }
}
