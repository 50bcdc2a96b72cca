/*
 * Function reference to FragmentCreatePaymentLinkStepBinding.inflate that takes only a
 * LayoutInflater. It is given to the fragment's base class so it can create the step's binding.
 * One shared instance is used.
 */
package payment.link;

import android.view.LayoutInflater;

import databinding.FragmentCreatePaymentLinkStepBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CreatePaymentLinkStepInflater extends FunctionReferenceImpl implements Function1 {
    public static final CreatePaymentLinkStepInflater instance = new CreatePaymentLinkStepInflater();

    CreatePaymentLinkStepInflater() {
        super(1, FragmentCreatePaymentLinkStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreatePaymentLinkStepBinding;", 0);
    }

    /**
     * Typed entry point. It throws if the inflater is null.
     */
    public final FragmentCreatePaymentLinkStepBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentCreatePaymentLinkStepBinding.inflate(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry point. It casts and delegates, so an argument that is not a
        // LayoutInflater throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
