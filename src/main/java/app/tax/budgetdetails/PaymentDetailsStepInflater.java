/*
 * Singleton reference to PaymentDetailsStepBinding.inflate that PaymentDetailsStepFragment passes
 * to its base class. The typed invoke inflates the binding, and the Object overload casts its
 * argument before delegating.
 */
package app.tax.budgetdetails;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import app.databinding.PaymentDetailsStepBinding;

final class PaymentDetailsStepInflater extends FunctionReferenceImpl implements Function1 {
    public static final app.tax.budgetdetails.PaymentDetailsStepInflater INSTANCE =
            new app.tax.budgetdetails.PaymentDetailsStepInflater();

    PaymentDetailsStepInflater() {
        super(1, PaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTaxWizardPaymentDetailsStepBinding;", 0);
    }

    public final PaymentDetailsStepBinding invoke(LayoutInflater p1) {
        return PaymentDetailsStepBinding.inflate(p1);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
