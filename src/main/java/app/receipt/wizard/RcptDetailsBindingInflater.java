/*
 * Wraps FragmentPrivatePersonWizardRcptDetailsStepBinding.inflate as a one-argument Kotlin
 * function object, so a base wizard fragment can build its view binding from a LayoutInflater. The
 * super call records arity 1 plus the target's name and signature for Kotlin reflection.
 */
package app.receipt.wizard;

import android.view.LayoutInflater;

import app.databinding.FragmentPrivatePersonWizardRcptDetailsStepBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RcptDetailsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RcptDetailsBindingInflater INSTANCE = new RcptDetailsBindingInflater();

    RcptDetailsBindingInflater() {
        super(1, FragmentPrivatePersonWizardRcptDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonWizardRcptDetailsStepBinding;", 0);
    }

    public final FragmentPrivatePersonWizardRcptDetailsStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentPrivatePersonWizardRcptDetailsStepBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
