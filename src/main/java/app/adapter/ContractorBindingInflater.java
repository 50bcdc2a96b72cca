/*
 * Wraps the binding class's static three-argument inflate as a shared Kotlin Function3, which
 * ContractorIndicatorAdapter hands to its BindingListAdapter superclass. Calls through the untyped
 * invoke are cast and unboxed, then forwarded to the typed overload that does the inflating.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemIndicatorContractorPopupWindowBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ContractorBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContractorBindingInflater INSTANCE = new ContractorBindingInflater();

    ContractorBindingInflater() {
        // The arity 3 and the method name and signature only describe the referenced inflate; what
        // runs is decided by the invoke overloads below.
        super(3, ItemIndicatorContractorPopupWindowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemIndicatorContractorPopupWindowBinding;", 0);
    }

    public final ItemIndicatorContractorPopupWindowBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ItemIndicatorContractorPopupWindowBinding.inflate(inflater, parent, attachToParent);
    }

    public ItemIndicatorContractorPopupWindowBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // A third argument that is not a Boolean throws ClassCastException, and a null one fails
        // on unboxing.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
