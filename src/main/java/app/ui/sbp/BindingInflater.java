/*
 * A singleton function object that inflates the payment-link row binding and is passed to
 * PaymentLinkAdapter's base class. It extends Kotlin's FunctionReferenceImpl, so it acts as a
 * three-argument function reference to ItemSbpB2bPaymentLinkBinding.inflate. invoke casts and
 * unboxes the generic arguments and forwards them.
 */
package app.ui.sbp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemSbpB2bPaymentLinkBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater inflater = new BindingInflater();

    BindingInflater() {
        // The arity and signature string describe the referenced method as metadata; invoke below
        // does not use them.
        super(3, ItemSbpB2bPaymentLinkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSbpB2bPaymentLinkBinding;", 0);
    }

    public final ItemSbpB2bPaymentLinkBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemSbpB2bPaymentLinkBinding.inflate(p0, p1, p2);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object arg1, Object arg2, Object arg3) {
        // The third argument is cast and unboxed, so a null or non-Boolean value throws here.
        return inflate((LayoutInflater) arg1, (ViewGroup) arg2, ((Boolean) arg3).booleanValue());
    }
}
