/*
 * Adapts the generated view binding's static inflate method to a one-argument Kotlin function
 * object. PaymentDetailsStepFragment passes the single shared INSTANCE to its base class as the
 * factory that creates its binding.
 */
package app.receipt.wizard;

import android.view.LayoutInflater;

import app.databinding.FragmentPrivatePersonWizardPaymentDetailsStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
       public static final BindingInflater INSTANCE = new BindingInflater();

       BindingInflater() {
           super(1, FragmentPrivatePersonWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonWizardPaymentDetailsStepBinding;", 0);
       }

       public final FragmentPrivatePersonWizardPaymentDetailsStepBinding invoke(LayoutInflater p0) {
           return FragmentPrivatePersonWizardPaymentDetailsStepBinding.inflate(p0);
       }

       @Override
       public Object invoke(Object p0) {
              // Untyped entry point used through Function1. It casts the argument, so anything
              // other than a LayoutInflater fails with ClassCastException.
              return invoke((LayoutInflater) p0);
       }
   }
