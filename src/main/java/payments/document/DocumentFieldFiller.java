package payments.document;

import app.model.client.SystemProperties;
import app.feature.transfer.EventTransformer;
import kotlin.jvm.functions.Function1;
import paymentmodel.PaymentModel;
import qt.o_2;
import usecase.ParamResultObservableUseCase;
import app.documents6.ClientInfoLoader;
import ws.z_2;

/**
 * Writes fixed default values into the payment model, then fills the payer fields once client info
 * arrives.
 */
public final class DocumentFieldFiller implements EventTransformer {

    private final SystemProperties clientProperties;


    private final ClientInfoLoader getClientInfoUseCase;

    public DocumentFieldFiller(SystemProperties clientProperties, ClientInfoLoader getClientInfoUseCase) {
        o_2.f(clientProperties, "clientProperties");
        o_2.f(getClientInfoUseCase, "getClientInfoUseCase");

        this.clientProperties = clientProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public z_2<PaymentModel> transform(PaymentModel model) {
        o_2.f(model, "model");

        // These defaults are set at once and unconditionally, before client info loads, and
        // overwrite whatever the fields held.
        model.getTaxStatusField().setValue("1");
        model.getPeriodField().setValue("0");
        model.getTypeField().setValue("0");
        model.getKbkField().setValue("0");
        model.getDetailsField().setVisible(false);
        // The result emits the same model instance, after FillDocumentFieldsAction has filled it.
        z_2 clientInfo = ParamResultObservableUseCase.createObservable$default(this.getClientInfoUseCase, null, 1, null);
        Function1 fillAction = new FillDocumentFieldsAction(model, this);
        z_2 result = clientInfo.B((arg) -> {
            return applyMap(fillAction, arg);
        });
        o_2.e(result, "map(...)");
        return result;
    }

    /**
     * Lets FillDocumentFieldsAction read the properties held by this filler.
     */
    public static final SystemProperties getClientProperties(DocumentFieldFiller filler) {
        return filler.clientProperties;
    }

    private static final PaymentModel applyMap(Function1 function, Object value) {
        o_2.f(function, "$tmp0");
        o_2.f(value, "p0");
        return (PaymentModel) function.invoke(value);
    }
}
