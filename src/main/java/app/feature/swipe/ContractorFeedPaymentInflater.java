/*
 * Function object that wraps the static ItemContractorFeedPaymentBinding.inflate(LayoutInflater,
 * ViewGroup, boolean) so it can be passed where a three-argument Kotlin function is expected;
 * SwipeMenuItemAdapter hands the shared INSTANCE to its base class.
 */
package app.feature.swipe;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ItemContractorFeedPaymentBinding;

final class ContractorFeedPaymentInflater extends FunctionReferenceImpl implements Function3 {
    public static final ContractorFeedPaymentInflater INSTANCE = new ContractorFeedPaymentInflater();

    ContractorFeedPaymentInflater() {
        // Arity 3, with the owner, name and signature, describes the referenced method to the
        // function-reference base class.
        super(3, ItemContractorFeedPaymentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemContractorFeedPaymentBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments must be a LayoutInflater, a ViewGroup and a non-null Boolean, or the casts
        // throw.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemContractorFeedPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ItemContractorFeedPaymentBinding.inflate(layoutInflater, viewGroup, z);
    }
}
