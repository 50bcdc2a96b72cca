/*
 * A three-argument function reference to ItemPaymentsHeaderBinding.inflate. HeaderAdapter hands
 * its shared INSTANCE to the base adapter, which uses it to build each header row's binding.
 */
package paymentselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.databinding.ItemPaymentsHeaderBinding;

final class HeaderInflater extends FunctionReferenceImpl implements Function3 {
    public static final HeaderInflater INSTANCE = new HeaderInflater();

    HeaderInflater() {
        super(3, ItemPaymentsHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemPaymentsHeaderBinding;", 0);
    }

    /**
     * The parent and the attach flag pass through unchanged; only the inflater is checked for
     * null.
     */
    public final ItemPaymentsHeaderBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemPaymentsHeaderBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed, so a null flag throws NullPointerException before any
        // inflation happens.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
