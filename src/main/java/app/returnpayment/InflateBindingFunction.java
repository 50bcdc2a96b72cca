/*
 * Kotlin function reference to DialogReturnPaymentBinding.inflate that ReturnPaymentDialog hands
 * to its base class, letting the base class build the dialog's view binding from a LayoutInflater.
 * One shared INSTANCE serves every dialog.
 */
package app.returnpayment;

import android.view.LayoutInflater;

import app.databinding.DialogReturnPaymentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBindingFunction extends FunctionReferenceImpl implements Function1 {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
        super(1, DialogReturnPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogReturnPaymentBinding;", 0);
    }

    public final DialogReturnPaymentBinding invoke(LayoutInflater inflater) {

        Intrinsics.checkNotNullParameter(inflater, "p0");

        return DialogReturnPaymentBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument to LayoutInflater, so any other type throws
        // ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
