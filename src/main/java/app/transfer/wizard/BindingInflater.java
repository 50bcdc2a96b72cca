/*
 * Provides a singleton Kotlin function reference to the generated binding's static
 * inflate(LayoutInflater), which the wizard fragment passes to its base class to create the step's
 * view binding. The typed invoke checks the inflater for null and delegates to inflate. The
 * untyped invoke casts its argument, so anything other than a LayoutInflater throws
 * ClassCastException.
 */
package app.transfer.wizard;

import android.view.LayoutInflater;

import databinding.FragmentSelfWizardMySelfStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentSelfWizardMySelfStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelfWizardMySelfStepBinding;", 0);
    }

    public final FragmentSelfWizardMySelfStepBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSelfWizardMySelfStepBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
