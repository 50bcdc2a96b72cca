package feature.payment.document;

import app.account.NdsField;
import app.documents6.ClientInfoLoader;
import app.documents6.PaymentDefaultsUseCase;
import app.model.client.SystemProperties;
import app.payment.model.PaymentModel;
import usecase.ParamResultObservableUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ws.F_2;
import ws.z_2;

/**
 * Prepares a PaymentModel for editing. It fixes the flag and default values, applies client info,
 * recalculates the NDS fields and, for "payment", runs the defaults use case.
 */
public final class PaymentDocumentPreProcessor {
    private final SystemProperties clientProperties;
    private final ClientInfoLoader getClientInfoUseCase;
    private final NdsField paymentDetailsController;
    private final PaymentDefaultsUseCase paymentAdditionalServicesPreProcessorUseCase;

    public PaymentDocumentPreProcessor(ClientInfoLoader getClientInfoUseCase, NdsField paymentDetailsController, PaymentDefaultsUseCase paymentAdditionalServicesPreProcessorUseCase, SystemProperties clientProperties) {
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.paymentDetailsController = paymentDetailsController;
        this.paymentAdditionalServicesPreProcessorUseCase = paymentAdditionalServicesPreProcessorUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * Static accessors let the step classes declared inside preProcess read the private fields.
     */
    public static final SystemProperties access$getClientProperties$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.clientProperties;
    }

    public static final ClientInfoLoader access$getGetClientInfoUseCase$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.getClientInfoUseCase;
    }

    public static final PaymentDefaultsUseCase access$getPaymentAdditionalServicesPreProcessorUseCase$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.paymentAdditionalServicesPreProcessorUseCase;
    }

    public static final NdsField access$getPaymentDetailsController$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.paymentDetailsController;
    }

    /**
     * Each helper adapts a Function1 to the callback shape the chain takes. The void helpers drop
     * the value that invoke returns.
     */
    private static final void preProcess$lambda$0(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void preProcess$lambda$1(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final void preProcess$lambda$2(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final F_2 preProcess$lambda$3(Function1 function1, Object obj) {
        return (F_2) function1.invoke(obj);
    }

    private static final void preProcess$lambda$4(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final F_2 preProcess$lambda$5(Function1 function1, Object obj) {
        return (F_2) function1.invoke(obj);
    }

    private static final void preProcess$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Step order matters. The flag and defaults are applied before client info is loaded. The NDS
     * fields are reset only after the client info step has written the sender and address into the
     * model.
     */
    public final z_2<PaymentModel> preProcess(PaymentModel docModel) {
        z_2 just = z_2.z(docModel);
        Function1 clearFlagIfSetAction = ClearFlagIfSetAction.INSTANCE;
        z_2 doOnSuccess = just.p(obj -> preProcess$lambda$0(clearFlagIfSetAction, obj));
        // Fills only empty charge creator, payer status and amount fields, so values already in
        // the model are kept.
        Function1 fillDefaultValuesAction = FillDefaultValuesAction.INSTANCE;
        z_2 doOnSuccess2 = doOnSuccess.p(obj -> preProcess$lambda$1(fillDefaultValuesAction, obj));
        // This step has no effect on the model.
        Function1 emptyModelAction = EmptyModelAction.INSTANCE;
        z_2 doOnSuccess3 = doOnSuccess2.p(obj -> preProcess$lambda$2(emptyModelAction, obj));

        // Loads the client info and fills the sender and payer address from it
        final class FetchClientInfoStep extends Lambda<F_2<? extends PaymentModel>> implements Function1<PaymentModel, F_2<? extends PaymentModel>> {
            FetchClientInfoStep() {
                super(1);
            }

            private static final PaymentModel invoke$lambda$0(Function1 function1, Object obj) {
                return (PaymentModel) function1.invoke(obj);
            }

            @Override
            public final F_2<? extends PaymentModel> invoke(PaymentModel model) {
                // A fresh client info request is made for each model passed through, using the
                // default parameters.
                z_2 clientInfoSingle = ParamResultObservableUseCase.observableWithDefaults$default(access$getGetClientInfoUseCase$p(PaymentDocumentPreProcessor.this), null, 1, null);
                final Function1 applyClientResponseAction = new ApplyClientResponseAction(model, PaymentDocumentPreProcessor.this);
                return clientInfoSingle.B(obj -> invoke$lambda$0(applyClientResponseAction, obj));
            }
        }
        final Function1 fetchClientInfoStep = new FetchClientInfoStep();
        z_2 flatMap = doOnSuccess3.s(obj -> preProcess$lambda$3(fetchClientInfoStep, obj));

        final class ResetPaymentDetailsStep extends Lambda implements Function1 {
            ResetPaymentDetailsStep() {
                super(1);
            }

            public final void accept(PaymentModel paymentModel) {
                // The reset comes first, then updateNdsFields. notifyChanged runs last, so
                // listeners are told only after both.
                access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).reset();
                access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).updateNdsFields();
                access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).notifyChanged();
            }

            @Override
            public Object invoke(Object obj) {
                accept((PaymentModel) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 resetPaymentDetailsStep = new ResetPaymentDetailsStep();
        z_2 doOnSuccess4 = flatMap.p(obj -> preProcess$lambda$4(resetPaymentDetailsStep, obj));

        // Only payment documents go through the additional services pre-processing
        final class RouteByPaymentTypeStep extends Lambda<F_2<? extends PaymentModel>> implements Function1<PaymentModel, F_2<? extends PaymentModel>> {
            RouteByPaymentTypeStep() {
                super(1);
            }

            @Override
            public final F_2<? extends PaymentModel> invoke(PaymentModel it) {
                z_2 single;
                // Compares the doc type read from the model at this point. A null doc type takes
                // the else branch.
                if (Intrinsics.areEqual(it.getDocType(), "payment")) {
                    single = access$getPaymentAdditionalServicesPreProcessorUseCase$p(PaymentDocumentPreProcessor.this).process(new PaymentDefaultsUseCase.Params(it));
                } else {
                    single = z_2.z(it);
                }
                return single;
            }
        }
        final Function1 routeByPaymentTypeStep = new RouteByPaymentTypeStep();
        z_2 flatMap2 = doOnSuccess4.s(obj -> preProcess$lambda$5(routeByPaymentTypeStep, obj));
        // The final step has no effect on the model.
        Function1 emptyModelConsumer = EmptyModelConsumer.INSTANCE;
        z_2<PaymentModel> doOnSuccess5 = flatMap2.p(obj -> preProcess$lambda$6(emptyModelConsumer, obj));
        return doOnSuccess5;
    }
}
