/*
 * Adapts the binding's static inflate(LayoutInflater) into a one-argument Kotlin function, shared
 * through the single INSTANCE that the client step fragment passes to its base class.
 */
package cashrequest.wizard.client;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientStepBindingInflater extends FunctionReferenceImpl implements Function1 {
   public static final ClientStepBindingInflater INSTANCE = new ClientStepBindingInflater();

   ClientStepBindingInflater() {
      // The arguments describe the referenced function: arity one, its owner class, the name
      // inflate and its full JVM signature.
      super(1, FragmentCashRequestWizardClientStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCashRequestWizardClientStepBinding;", 0);
   }

   public final FragmentCashRequestWizardClientStepBinding invoke(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return FragmentCashRequestWizardClientStepBinding.inflate(inflater);
   }

   @Override
   public Object invoke(Object p0) {
      // Generic entry point that casts its argument, so anything other than a LayoutInflater fails
      // with ClassCastException.
      return invoke((LayoutInflater) p0);
   }
}
