/*
 * Prepares a payment model as one RxJava Single. Synchronous steps clear the NDS flag, fill empty
 * defaults and run a no-op. Then client info is loaded and applied through
 * ApplyClientResponseAction, and the NdsField controller refreshes and recalculates VAT. Only
 * payment documents then go through PaymentDefaultsUseCase. Each step changes the model passed to
 * preProcess in place, up to the payment-only step, which emits whatever its use case returns. The
 * steps run each time the returned Single is subscribed, not when preProcess is called, so
 * subscribing twice repeats them on the same model.
 */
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

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

public final class PaymentDocumentPreProcessor {
    /**
     * ApplyClientResponseAction reads these properties to choose between the actual and the legal
     * payer address.
     */
    private final SystemProperties clientProperties;
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * The controller whose refresh, update and VAT calculation run after client info has been
     * applied.
     */
    private final NdsField paymentDetailsController;
    private final PaymentDefaultsUseCase paymentAdditionalServicesPreProcessorUseCase;

    public PaymentDocumentPreProcessor(ClientInfoLoader getClientInfoUseCase, NdsField paymentDetailsController, PaymentDefaultsUseCase paymentAdditionalServicesPreProcessorUseCase, SystemProperties clientProperties) {
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.paymentDetailsController = paymentDetailsController;
        this.paymentAdditionalServicesPreProcessorUseCase = paymentAdditionalServicesPreProcessorUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * Static accessors through which ApplyClientResponseAction and the step classes inside
     * preProcess reach these private fields.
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
     * These helpers adapt a Kotlin Function1 to the RxJava consumer or function a step needs: the
     * void ones drop the result and the SingleSource ones cast it.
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

    private static final SingleSource preProcess$lambda$3(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final void preProcess$lambda$4(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    private static final SingleSource preProcess$lambda$5(Function1 function1, Object obj) {
        return (SingleSource) function1.invoke(obj);
    }

    private static final void preProcess$lambda$6(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public final Single<PaymentModel> preProcess(PaymentModel docModel) {
        // Single.just holds this exact instance, so every later step changes the caller's model,
        // not a copy.
        Single just = Single.just(docModel);
        Function1 clearFlagIfSetAction = ClearFlagIfSetAction.INSTANCE;
        // The set NDS flag disables the flag field before any defaults or client data are applied.
        Single doOnSuccess = just.doOnSuccess(obj -> preProcess$lambda$0(clearFlagIfSetAction, obj));
        // Fills only empty queue, payer status and amount fields, so values already in the model
        // are kept.
        Function1 fillDefaultValuesAction = FillDefaultValuesAction.INSTANCE;
        Single doOnSuccess2 = doOnSuccess.doOnSuccess(obj -> preProcess$lambda$1(fillDefaultValuesAction, obj));
        Function1 emptyModelAction = EmptyModelAction.INSTANCE;
        // A step that leaves the model unchanged.
        Single doOnSuccess3 = doOnSuccess2.doOnSuccess(obj -> preProcess$lambda$2(emptyModelAction, obj));

        // Loads the client info and fills the sender and payer address from it
        final class FetchClientInfoStep extends Lambda<SingleSource<? extends PaymentModel>> implements Function1<PaymentModel, SingleSource<? extends PaymentModel>> {
            FetchClientInfoStep() {
                super(1);
            }

            private static final PaymentModel invoke$lambda$0(Function1 function1, Object obj) {
                return (PaymentModel) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends PaymentModel> invoke(PaymentModel model) {
                // A new client info Single is obtained each time this step runs, which is once per
                // subscription; if it fails, the whole chain fails and the later steps are
                // skipped.
                Single clientInfoSingle = ParamResultObservableUseCase.observableWithDefaults$default(access$getGetClientInfoUseCase$p(PaymentDocumentPreProcessor.this), null, 1, null);
                // A fresh ApplyClientResponseAction is bound to the model received here, so map
                // emits that same model after filling it.
                final Function1 applyClientResponseAction = new ApplyClientResponseAction(model, PaymentDocumentPreProcessor.this);
                return clientInfoSingle.map(obj -> invoke$lambda$0(applyClientResponseAction, obj));
            }
        }
        final Function1 fetchClientInfoStep = new FetchClientInfoStep();
        Single flatMap = doOnSuccess3.flatMap(obj -> preProcess$lambda$3(fetchClientInfoStep, obj));

        final class ResetPaymentDetailsStep extends Lambda implements Function1 {
            ResetPaymentDetailsStep() {
                super(1);
            }

            /**
             * Does not read paymentModel; what changes is decided entirely by the NdsField
             * controller.
             */
            public final void accept(PaymentModel paymentModel) {
                // The rate is read from the text first, then the VAT text and message are built,
                // and the VAT amount is computed last, from that rate.
                access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).refreshNdsField();
                access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).updateNdsFields();
                access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).calculateNdsAmount();
            }

            @Override
            public Object invoke(Object obj) {
                accept((PaymentModel) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 resetPaymentDetailsStep = new ResetPaymentDetailsStep();
        // Placed after the client info step, so the VAT fields are recomputed after the sender and
        // address have been filled.
        Single doOnSuccess4 = flatMap.doOnSuccess(obj -> preProcess$lambda$4(resetPaymentDetailsStep, obj));

        // Only payment documents go through the additional services pre-processing
        final class RouteByPaymentTypeStep extends Lambda<SingleSource<? extends PaymentModel>> implements Function1<PaymentModel, SingleSource<? extends PaymentModel>> {
            RouteByPaymentTypeStep() {
                super(1);
            }

            @Override
            public final SingleSource<? extends PaymentModel> invoke(PaymentModel it) {
                Single single;
                // The document type must equal "payment" exactly; any other type, including null,
                // continues with the same model unchanged.
                if (Intrinsics.areEqual(it.getDocType(), "payment")) {
                    // The use case result replaces the model in the chain, so the later steps and
                    // the caller get whatever process emits.
                    single = access$getPaymentAdditionalServicesPreProcessorUseCase$p(PaymentDocumentPreProcessor.this).process(new PaymentDefaultsUseCase.ModelParams(it));
                } else {
                    single = Single.just(it);
                }
                return single;
            }
        }
        final Function1 routeByPaymentTypeStep = new RouteByPaymentTypeStep();
        Single flatMap2 = doOnSuccess4.flatMap(obj -> preProcess$lambda$5(routeByPaymentTypeStep, obj));
        Function1 emptyModelConsumer = EmptyModelConsumer.INSTANCE;
        // Last step; it leaves the emitted model unchanged.
        Single<PaymentModel> doOnSuccess5 = flatMap2.doOnSuccess(obj -> preProcess$lambda$6(emptyModelConsumer, obj));
        return doOnSuccess5;
    }
}
