package app.contractor.list;

import android.view.LayoutInflater;

import databinding.FragmentContractorsListBinding;

import functions.Function1;

import internal.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Shared singleton handed to BaseFragment to create the screen's binding.
 */
final class ContractorsListBindingInflater extends FunctionReferenceImpl  implements Function1<LayoutInflater, FragmentContractorsListBinding> {
    public static final ContractorsListBindingInflater INSTANCE = new ContractorsListBindingInflater();

    ContractorsListBindingInflater() {
        // The name and signature strings only describe the referenced method. invoke calls inflate
        // directly, so editing them does not change what gets inflated.
        super(1, FragmentContractorsListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentContractorsListBinding;", 0);
    }

    @Override
    public final FragmentContractorsListBinding invoke(final LayoutInflater p0) {
        Intrinsics.f(p0, "p0");
        return FragmentContractorsListBinding.inflate(p0);
    }
}
