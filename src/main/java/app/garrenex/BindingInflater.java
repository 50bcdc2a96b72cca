package app.garrenex;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpGarreNexCreateClientStepBinding;

import qt.FunctionReferenceImpl;
import qt.Intrinsics;

import pt.Function1;

/**
 * Function reference to the binding's static inflate method. Its single instance is what the
 * fragment hands to BaseWizardFragment.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSbpGarreNexCreateClientStepBinding> {

    public static final BindingInflater instance = new BindingInflater();

    BindingInflater() {
        // Arity 1, owner class, name and signature describing the referenced inflate method.
        super(1, FragmentSbpGarreNexCreateClientStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpGarreNexCreateClientStepBinding;", 0);
    }

    @Override
    public final FragmentSbpGarreNexCreateClientStepBinding invoke(LayoutInflater inflater) {
        Intrinsics.f(inflater, "p0");
        return FragmentSbpGarreNexCreateClientStepBinding.inflate(inflater);
    }

}
