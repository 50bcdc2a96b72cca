/*
 * Fills in default account numbers on a PaymentModel for the payment options switched on in the
 * system properties. createObservable defers the work with Single.fromCallable, so
 * applyPaymentDefaults runs on each subscription rather than when the Single is built. It edits
 * the model held in ModelParams in place and emits that same instance.
 */
package app.documents6;

import app.model.client.SystemProperties;

import kotlin.KotlinNothingValueException;

import app.transfer.viewmodel.TransferViewModel;

import app.payment.model.PaymentModel;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class PaymentDefaultsUseCase extends ParamResultObservableUseCase<PaymentModel, PaymentDefaultsUseCase.ModelParams> {

    private final SystemProperties systemProperties;

    public PaymentDefaultsUseCase(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<PaymentModel> createObservable(ModelParams params) {
        // A null params goes to throwMissingParams; if that returns, KotlinNothingValueException
        // follows, so no Single is built.
        if (params != null) {
            Single x = Single.fromCallable(() -> {
                return applyPaymentDefaults(params, this);
            });
            Intrinsics.checkNotNullExpressionValue(x, "fromCallable(...)");
            return x;
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Checks four property keys in turn. A key counts as on only when its value parses as "true",
     * ignoring case, so a missing or other value leaves that option untouched. For each option
     * that is on, the option's account text is copied into its account number, with an empty text
     * replaced by "0": text "" gives "0", and text "123" gives "123".
     */
    private static final PaymentModel applyPaymentDefaults(ModelParams modelParams, PaymentDefaultsUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        // result is the model object held by params, not a copy, so the changes below are also
        // visible through params afterwards.
        PaymentModel result = modelParams.getModel();

        // Every enabled flag left empty gets the value "0"
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
            TransferViewModel field = result.getProlongedOperDay();
            String text = result.getProlongedOperDay().getAccountText();
            field.setAccountNumber(text.length() == 0 ? "0" : text);
        }
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
            TransferViewModel field = result.getUrgentPayment();
            String text = result.getUrgentPayment().getAccountText();
            field.setAccountNumber(text.length() == 0 ? "0" : text);
        }
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
            TransferViewModel field = result.getCounterPayment();
            String text = result.getCounterPayment().getAccountText();
            field.setAccountNumber(text.length() == 0 ? "0" : text);
        }
        if (Boolean.parseBoolean(useCase.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
            TransferViewModel field = result.getUseCredit();
            String text = result.getUseCredit().getAccountText();
            field.setAccountNumber(text.length() == 0 ? "0" : text);
        }
        return result;
    }

    /**
     * Carries the payment model into the use case; equality and hash code depend on the model
     * alone, so two params holding equal models compare equal.
     */
    public static final class ModelParams {
        private final PaymentModel model;

        public ModelParams(PaymentModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.model = model;
        }

        public final PaymentModel getModel() {
            return model;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ModelParams)) {
                return false;
            }

            ModelParams modelParams = (ModelParams) obj;
            if (!Intrinsics.areEqual(model, modelParams.model)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return model.hashCode();
        }

        @Override
        public String toString() {
            PaymentModel param = model;
            return "Param(model=" + param + ")";
        }
    }
}
