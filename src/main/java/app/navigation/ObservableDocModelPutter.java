/*
 * Bound function reference to a WizardPresenter that stores a PaymentModel on it through setModel.
 * The untyped invoke casts the argument, returns Unit, and lets the reference act as a
 * one-argument consumer.
 */
package app.navigation;

import app.payment.model.PaymentModel;

import app.wizard5.WizardPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ObservableDocModelPutter extends FunctionReferenceImpl implements Function1 {
    ObservableDocModelPutter(Object obj) {
        super(1, obj, WizardPresenter.class, "putModel", "putModel(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        putModel((PaymentModel) obj);
        return Unit.INSTANCE;
    }

    // invoke() implemented by putModel(PaymentModel)
    public void putModel(PaymentModel paymentModel) {
        ((WizardPresenter) this.receiver).setModel(paymentModel);
    }
}
