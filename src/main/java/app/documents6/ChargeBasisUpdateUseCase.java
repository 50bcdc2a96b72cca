/*
 * Resets charge fields of a payment model to "0" according to a charge basis code. The caller
 * passes a ChargeBasisParams holding the code and the model. createObservable wraps
 * applyChargeBasis in a Completable, so nothing changes until it is subscribed, and each
 * subscription applies the reset again.
 */
package app.documents6;

import app.payment.model.PaymentModel;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

import io.reactivex.rxjava3.core.Completable;

public final class ChargeBasisUpdateUseCase extends ParamObservableUseCase<ChargeBasisUpdateUseCase.ChargeBasisParams> {

    /**
     * Holds a code and a model together. equals and hashCode compare both fields, so two params
     * with the same code and an equal model are interchangeable.
     */
    public static final class ChargeBasisParams {

        private final String chargeBasis;
        private final PaymentModel model;

        public ChargeBasisParams(String chargeBasis, PaymentModel model) {
            Intrinsics.checkNotNullParameter(chargeBasis, "chargeBasis");
            Intrinsics.checkNotNullParameter(model, "model");
            this.chargeBasis = chargeBasis;
            this.model = model;
        }

        public final String getChargeBasis() {
            return this.chargeBasis;
        }

        public final PaymentModel getModel() {
            return this.model;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChargeBasisParams)) {
                return false;
            }
            ChargeBasisParams that = (ChargeBasisParams) other;
            return Intrinsics.areEqual(this.chargeBasis, that.chargeBasis)
                    && Intrinsics.areEqual(this.model, that.model);
        }

        public int hashCode() {
            return (this.chargeBasis.hashCode() * 31) + this.model.hashCode();
        }

        public String toString() {
            return "Param(chargeBasis=" + this.chargeBasis + ", model=" + this.model + ")";
        }
    }

    public ChargeBasisUpdateUseCase() {
    }

    @Override
    protected Completable createObservable(ChargeBasisParams params) {
        // A null params ends in an exception. If throwMissingParams returns instead of throwing,
        // the KotlinNothingValueException stops the branch from falling through.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Completable complete = Completable.fromAction(() -> ChargeBasisUpdateUseCase.applyChargeBasis(params));
        Intrinsics.checkNotNullExpressionValue(complete, "fromAction(...)");
        return complete;
    }

    private static void applyChargeBasis(ChargeBasisParams params) {
        String chargeBasis = params.getChargeBasis();
        PaymentModel model = params.getModel();
        // Each code clears a different set of fields. For example, "00" sets only the charge
        // amount to "0", while the two escaped codes on the next labels set only the charge
        // expense. A code with no label leaves the model untouched.
        switch (chargeBasis) {
            case "00":
                model.getChargeAmount().updateValue("0");
                return;
            case "\u0410\u0420":
            case "\u0410\u041f":
                model.getChargeExpense().updateValue("0");
                return;
            // This is the only code that clears two fields: the charge amount and the charge
            // accepted value.
            case "\u0417\u0414":
                model.getChargeAmount().updateValue("0");
                model.getChargeAccepted().updateValue("0");
                return;
            case "\u0422\u041f":
                model.getChargeAmount().updateValue("0");
                return;
            default:
                return;
        }
    }
}
