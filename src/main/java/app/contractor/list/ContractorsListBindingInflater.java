/*
 * Singleton one-argument function that inflates the contractor list's view binding from a
 * LayoutInflater; the fragment passes INSTANCE to its base class constructor. The untyped invoke
 * casts to LayoutInflater and delegates to the typed one, which rejects null before calling the
 * binding's static inflate.
 */
package app.contractor.list;

import android.view.LayoutInflater;

import databinding.FragmentContractorsListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ContractorsListBindingInflater extends FunctionReferenceImpl  implements Function1 {
    public static final ContractorsListBindingInflater INSTANCE = new ContractorsListBindingInflater();

    ContractorsListBindingInflater() {
        super(1, FragmentContractorsListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentContractorsListBinding;", 0);
    }

    public final FragmentContractorsListBinding invoke(final LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentContractorsListBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
