/*
 * Adapts the generated view-binding inflate method into a one-argument function, so the fragment's
 * base class can build its binding from a LayoutInflater. The shared INSTANCE is handed to the
 * base constructor. The typed invoke does the inflation, and the Object overload casts its
 * argument to reach it.
 */
package app.sbp.step;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentPrivatePersonSbpWizardStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentPrivatePersonSbpWizardStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonSbpWizardStepBinding;", 0);
    }

    public final FragmentPrivatePersonSbpWizardStepBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPrivatePersonSbpWizardStepBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-LayoutInflater argument fails here with a ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
