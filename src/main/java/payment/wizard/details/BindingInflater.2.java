package payment.wizard.details;

import android.view.LayoutInflater;

import app.databinding.FragmentRecipientWizardPaymentDetailsStepBinding;
import pt.Function1;
import qt.FunctionReference;
import qt.Intrinsics;

/**
 * Stateless singleton handed to the base fragment constructor as the way to inflate this step's
 * binding. One instance serves every fragment.
 */
final class BindingInflater extends FunctionReference implements Function1<LayoutInflater, FragmentRecipientWizardPaymentDetailsStepBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentRecipientWizardPaymentDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardPaymentDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentRecipientWizardPaymentDetailsStepBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentRecipientWizardPaymentDetailsStepBinding.inflate(layoutInflater);
    }
}
