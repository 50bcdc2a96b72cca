/*
 * A single shared function object that inflates FragmentSbpQrWizardCreateQrStepBinding from a
 * LayoutInflater; CreateQrFragment passes INSTANCE to its base class to create its binding.
 */
package sbp.qr.create;

import android.view.LayoutInflater;

import app.databinding.FragmentSbpQrWizardCreateQrStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class QrBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final QrBindingInflater INSTANCE = new QrBindingInflater();

    QrBindingInflater() {
        super(1, FragmentSbpQrWizardCreateQrStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpQrWizardCreateQrStepBinding;", 0);
    }

    public final FragmentSbpQrWizardCreateQrStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSbpQrWizardCreateQrStepBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Casts the untyped argument, so anything other than a LayoutInflater throws
        // ClassCastException here.
        return invoke((LayoutInflater) p0);
    }
}
