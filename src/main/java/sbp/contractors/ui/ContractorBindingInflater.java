/*
 * Wraps the generated binding's static inflate method as a one-argument Kotlin function, which the
 * contractor selection fragment passes to its base class constructor.
 */
package sbp.contractors.ui;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentSelectContractorForSbpPaymentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that BaseFragment uses to inflate FragmentSelectContractorForSbpPaymentBinding. A single shared instance is
 * enough because it holds no per-fragment state.
 */
final class ContractorBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ContractorBindingInflater instance = new ContractorBindingInflater();

    /**
     * The signature string identifies which inflate overload this reference points to; the last
     * argument 0 sets no extra flags.
     */
    ContractorBindingInflater() {
        // 1-> Param count
        super(1, FragmentSelectContractorForSbpPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelectContractorForSbpPaymentBinding;", 0);
    }

    /**
     * Rejects a null inflater before inflating, so the failure names the parameter instead of
     * surfacing inside the binding.
     */
    public final FragmentSelectContractorForSbpPaymentBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentSelectContractorForSbpPaymentBinding.inflate(layoutInflater);
    }

    /**
     * Untyped entry point used through Function1; any argument that is not a LayoutInflater fails
     * with a ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((LayoutInflater) p0);
    }
}
