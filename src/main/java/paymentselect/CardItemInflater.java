/*
 * A three-argument function reference to ItemPaymentCreateBinding.inflate. CardTypeAdapter hands
 * its shared INSTANCE to the base adapter, which uses it to build each card row's binding.
 */
package paymentselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.databinding.ItemPaymentCreateBinding;

final class CardItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final CardItemInflater INSTANCE = new CardItemInflater();

    CardItemInflater() {
        super(3, ItemPaymentCreateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemPaymentCreateBinding;", 0);
    }

    /**
     * The parent and the attach flag are passed straight through; only the inflater is
     * null-checked.
     */
    public final ItemPaymentCreateBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemPaymentCreateBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed, so a null flag throws NullPointerException instead of
        // defaulting to false.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
