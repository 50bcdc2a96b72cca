/*
 * Singleton function reference to ItemContractorBinding.inflate, which takes a layout inflater, an
 * optional parent and an attach-to-parent flag; ContractorAdapter hands it to its base class.
 */
package contractors;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.ItemContractorBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ContractorInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContractorInflater INSTANCE = new ContractorInflater();

    ContractorInflater() {
        super(3, ItemContractorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemContractorBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The Boolean is unboxed when passed on, so a null third argument throws
        // NullPointerException.
        return inflateBinding((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    public final ItemContractorBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Only the inflater is null-checked; the parent may be null.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemContractorBinding.inflate(layoutInflater, viewGroup, z);
    }
}
