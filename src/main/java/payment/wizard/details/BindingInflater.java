package payment.wizard.details;

import android.view.LayoutInflater;

import app.databinding.FragmentRecipientWizardHcsDetailsStepBinding;

import pt.Function1;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Reference to the binding's static inflate(LayoutInflater). It is passed to the base fragment so
 * the base can create this step's view binding.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentRecipientWizardHcsDetailsStepBinding> {

    public static final BindingInflater instance = new BindingInflater();

    BindingInflater() {
        super(1, FragmentRecipientWizardHcsDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardHcsDetailsStepBinding;", 0);
    }

    @Override
    public final FragmentRecipientWizardHcsDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.f(p0, "p0");
        // One inflater yields one new binding per call.
        return FragmentRecipientWizardHcsDetailsStepBinding.inflate(p0);
    }

}
