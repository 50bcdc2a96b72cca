/*
 * A three-argument function reference to ItemPaymentTypeBinding.inflate. ContainerTypeAdapter
 * hands its shared INSTANCE to the base adapter, which uses it to build each row's binding.
 */
package paymentselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.databinding.ItemPaymentTypeBinding;

final class ContainerItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContainerItemInflater INSTANCE = new ContainerItemInflater();

    ContainerItemInflater() {
        super(3, ItemPaymentTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemPaymentTypeBinding;", 0);
    }

    /**
     * The parent and the attach flag are passed straight through to inflate; only the inflater is
     * null-checked.
     */
    public final ItemPaymentTypeBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemPaymentTypeBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed, so a null flag throws NullPointerException instead of
        // being read as false.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
