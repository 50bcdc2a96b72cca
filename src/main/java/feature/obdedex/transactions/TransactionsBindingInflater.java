/*
 * Singleton function object that inflates FragmentCorporateCardTransactionsBinding from a
 * LayoutInflater; ObdeDexTransactionsFragment hands INSTANCE to its base class.
 */
package feature.obdedex.transactions;

import android.view.LayoutInflater;

import databinding.FragmentCorporateCardTransactionsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TransactionsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final TransactionsBindingInflater INSTANCE = new TransactionsBindingInflater();

    TransactionsBindingInflater() {
        super(1, FragmentCorporateCardTransactionsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorporateCardTransactionsBinding;", 0);
    }

    public final FragmentCorporateCardTransactionsBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentCorporateCardTransactionsBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point reached through the Function1 interface; it casts to LayoutInflater
        // and calls the typed invoke, so any other argument type throws ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
