/*
 * Wraps DialogPaymentTypeChooserBinding.inflate as one shared Function1 object, so
 * PaymentTypeChooserDialog can give its base class a function that builds the view binding from a
 * LayoutInflater.
 */
package app.payments.chooser;

import android.view.LayoutInflater;

import databinding.DialogPaymentTypeChooserBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBinding extends FunctionReferenceImpl implements Function1 {
    public static final InflateBinding INSTANCE = new InflateBinding();

    InflateBinding() {
        super(1, DialogPaymentTypeChooserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogPaymentTypeChooserBinding;", 0);
    }

    public final DialogPaymentTypeChooserBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DialogPaymentTypeChooserBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped Function1 entry point casts its argument first, so anything other than a
        // LayoutInflater throws ClassCastException before any inflation happens.
        return invoke((LayoutInflater) p0);
    }
}
