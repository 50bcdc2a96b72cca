/*
 * Function objects that inflate the view bindings of two recipient-wizard steps from a
 * LayoutInflater. The outer singleton yields the HCS details step binding and is passed to
 * HcsDetailsStepFragment's base constructor, while the nested one yields the payment details step
 * binding. Each generic invoke casts its argument and delegates to the typed invoke, which calls
 * the binding's static inflate.
 */
package payment.wizard.details;

import android.view.LayoutInflater;

import app.databinding.FragmentRecipientWizardHcsDetailsStepBinding;
import app.databinding.FragmentRecipientWizardPaymentDetailsStepBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {

    public static final BindingInflater instance = new BindingInflater();

    BindingInflater() {
        // Records the reference as a one-argument call to the static inflate on the HCS details
        // binding class.
        super(1, FragmentRecipientWizardHcsDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardHcsDetailsStepBinding;", 0);
    }

    public final FragmentRecipientWizardHcsDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentRecipientWizardHcsDetailsStepBinding.inflate(p0);
    }

    /**
     * Stateless singleton handed to the base fragment constructor as the way to inflate the payment
     * details step's binding. One instance serves every fragment.
     */
    static final class PaymentDetailsStep extends FunctionReferenceImpl implements Function1 {
        public static final PaymentDetailsStep INSTANCE = new PaymentDetailsStep();

        PaymentDetailsStep() {
            super(1, FragmentRecipientWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardPaymentDetailsStepBinding;", 0);
        }

        public final FragmentRecipientWizardPaymentDetailsStepBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return FragmentRecipientWizardPaymentDetailsStepBinding.inflate(layoutInflater);
        }

        /**
         * Same cast and delegate as the outer class's generic invoke.
         */
        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }


    /**
     * Generic entry point: a non-LayoutInflater argument throws ClassCastException, and any other
     * goes to the typed invoke.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
