/*
 * A function reference that CardInfoFragment passes to BaseFragment to inflate its view binding.
 * The untyped invoke casts its argument to LayoutInflater and calls the typed invoke, which
 * null-checks it and calls FragmentCorporateCardInfoBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.view.LayoutInflater;

import databinding.FragmentCorporateCardInfoBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CardInfoBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final CardInfoBindingInflater INSTANCE = new CardInfoBindingInflater();

    CardInfoBindingInflater() {
        super(1, FragmentCorporateCardInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorporateCardInfoBinding;", 0);
    }

    public final FragmentCorporateCardInfoBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentCorporateCardInfoBinding.inflate(inflater);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a LayoutInflater fails here with ClassCastException.
        return invoke((LayoutInflater) p0);
    }
}
