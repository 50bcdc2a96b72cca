/*
 * Second stage of PaymentDocumentPostProcessor.postProcess, run with the loaded client info. It
 * chooses the Single that carries the content, then maps that Single's result through a
 * PostProcessMapper built from the same document type, post-processor and client info.
 */
package feature.payment.document;

import app.model.ClientInfo;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

final class PostProcessClientInfoLambda extends Lambda<SingleSource<? extends Map<String, ? extends Object>>> implements Function1<ClientInfo, SingleSource<? extends Map<String, ? extends Object>>> {
    final Map<String, Object> content;
    final String docType;
    final PaymentDocumentPostProcessor postProcessor;

    PostProcessClientInfoLambda(String docType, PaymentDocumentPostProcessor paymentDocumentPostProcessor, Map<String, ? extends Object> content) {
        super(1);
        this.docType = docType;
        this.postProcessor = paymentDocumentPostProcessor;
        // The content map is kept through an unchecked cast; for non-payment types this same map
        // object reaches PostProcessMapper, which copies it before changing anything.
        this.content = (Map<String, Object>) content;
    }

    private static final Map invoke$lambda$0(Function1 function1, Object obj) {
        return (Map) function1.invoke(obj);
    }

    @Override
    public final SingleSource<? extends Map<String, Object>> invoke(ClientInfo clientInfo) {
        // Only a docType equal to "payment" runs the PaymentFlagFilter step; other types,
        // including null, pass the content on as it is.
        Single just = Intrinsics.areEqual(docType, "payment") ? PaymentDocumentPostProcessor.access$getPaymentAdditionalServicesPostProcessorUseCase$p(postProcessor).process(content) : Single.just(content);
        final Function1 postProcessMapper = new PostProcessMapper(docType, postProcessor, clientInfo);
        return just.map(obj -> invoke$lambda$0(postProcessMapper, obj));
    }
}
