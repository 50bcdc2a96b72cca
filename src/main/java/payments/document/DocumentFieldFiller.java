/*
 * Prepares a payment model for a document: some fields are set to fixed values at once, then
 * client info is loaded and FillDocumentFieldsAction fills the rest from it when that load emits.
 * The returned Single yields the same model instance that was passed in, after both steps.
 */
package payments.document;

import app.model.client.SystemProperties;
import app.feature.transfer.EventTransformer;
import kotlin.jvm.functions.Function1;
import app.payment.model.PaymentModel;
import kotlin.jvm.internal.Intrinsics;
import usecase.ParamResultObservableUseCase;
import app.documents6.ClientInfoLoader;
import io.reactivex.rxjava3.core.Single;

public final class DocumentFieldFiller implements EventTransformer {

    private final SystemProperties clientProperties;


    private final ClientInfoLoader getClientInfoUseCase;

    public DocumentFieldFiller(SystemProperties clientProperties, ClientInfoLoader getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");

        this.clientProperties = clientProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // These writes happen when transform is called, before anyone subscribes, so the model
        // changes even if the returned Single is never subscribed.
        model.getTaxStatusField().setValue("1");
        model.getPeriodField().setValue("0");
        model.getTypeField().setValue("0");
        model.getKbkField().setValue("0");
        model.getDetailsField().setVisible(false);
        Single clientInfo = ParamResultObservableUseCase.createObservable$default(this.getClientInfoUseCase, null, 1, null);
        Function1 fillAction = new FillDocumentFieldsAction(model, this);
        Single result = clientInfo.map((arg) -> {
            return applyMap(fillAction, arg);
        });
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Static accessor that lets FillDocumentFieldsAction read the private properties of the filler
     * it was given.
     */
    public static final SystemProperties getClientProperties(DocumentFieldFiller filler) {
        return filler.clientProperties;
    }

    /**
     * Bridges the Kotlin function to the RxJava map lambda; a result that is not a PaymentModel
     * would fail this cast.
     */
    private static final PaymentModel applyMap(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (PaymentModel) function.invoke(value);
    }
}
