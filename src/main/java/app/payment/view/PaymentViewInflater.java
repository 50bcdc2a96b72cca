/*
 * A singleton function reference handed to the base fragment constructor to create the view
 * binding: given a layout inflater, it returns the result of the binding's static inflate. The
 * untyped invoke casts its argument and delegates to the typed one, so an argument that is not an
 * inflater throws ClassCastException.
 */
package app.payment.view;

import android.view.LayoutInflater;

import app.databinding.PaymentDocumentBindingBase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentViewInflater extends FunctionReferenceImpl implements Function1 {
    public static final PaymentViewInflater INSTANCE = new PaymentViewInflater();

    PaymentViewInflater() {
        super(1, PaymentDocumentBindingBase.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentPaymentViewBinding;", 0);
    }

    public final PaymentDocumentBindingBase invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return PaymentDocumentBindingBase.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
