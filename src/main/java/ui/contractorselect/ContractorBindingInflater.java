/*
 * Adapts ContractorSelectBinding.inflate to a three-argument Kotlin function, so
 * ContractorSelectAdapter can hand the shared INSTANCE to its base class as the factory that
 * creates row bindings.
 */
package ui.contractorselect;

import app.databinding.ContractorSelectBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ContractorBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContractorBindingInflater INSTANCE = new ContractorBindingInflater();

    ContractorBindingInflater() {
        super(3, ContractorSelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemSelectContractorForSbpPaymentBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped and are cast in order to inflater, parent and attach flag; a
        // null third argument fails when the Boolean is unboxed.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }

    public final ContractorSelectBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Only the inflater is required; the parent may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ContractorSelectBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
