/*
 * Wraps FragmentPrivatePersonWizardRcptAccountStepBinding.inflate as a one-argument Kotlin
 * function object, so a base wizard fragment can build its view binding from a LayoutInflater
 * without naming the binding type. The super call records arity 1 plus the target's name and
 * signature for Kotlin reflection.
 */
package app.receipt.wizard;

import android.view.LayoutInflater;

import app.databinding.FragmentPrivatePersonWizardRcptAccountStepBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RcptAccountBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RcptAccountBindingInflater INSTANCE = new RcptAccountBindingInflater();

    RcptAccountBindingInflater() {
        super(1, FragmentPrivatePersonWizardRcptAccountStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPrivatePersonWizardRcptAccountStepBinding;", 0);
    }

    public final FragmentPrivatePersonWizardRcptAccountStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentPrivatePersonWizardRcptAccountStepBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
