/*
 * Exposes the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) as a shared
 * three-argument Kotlin function, which CashRequestDestinationAdapter hands to its base adapter to
 * create row bindings.
 */
package ui.cashrequest;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemCashRequestDestinationBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, ItemCashRequestDestinationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemCashRequestDestinationBinding;", 0);
    }

    public final ItemCashRequestDestinationBinding inflateBinding(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is null-checked here; the parent and attach flag go straight to
        // inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemCashRequestDestinationBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object aBoolean) {
        return inflateBinding((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) aBoolean);
    }
}
