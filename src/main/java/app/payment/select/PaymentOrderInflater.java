/*
 * Function object that inflates one selectable payment order row from an inflater, a parent and an
 * attach flag, so the row adapter can create rows through a plain three-argument function. The
 * untyped invoke casts its arguments and passes them to the binding's own inflate.
 */
package app.payment.select;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemSelectPaymentOrderBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PaymentOrderInflater extends FunctionReferenceImpl implements Function3 {
    public static final PaymentOrderInflater INSTANCE = new PaymentOrderInflater();

    PaymentOrderInflater() {
        // The arity 3 and the name and signature text describe the referenced inflate method to
        // the function-reference base class.
        super(3, ItemSelectPaymentOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSelectPaymentOrderBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemSelectPaymentOrderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the inflater is checked; a null parent is passed on to the binding's inflate as it
        // is.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemSelectPaymentOrderBinding.inflate(layoutInflater, viewGroup, z);
    }
}
