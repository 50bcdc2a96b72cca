/*
 * Adapts ActivityMerchantViewBinding.inflate to a Kotlin one-argument function.
 * MerchantViewActivity passes the shared INSTANCE to its base class so the base class can create
 * the binding.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details;

import android.view.LayoutInflater;

import databinding.ActivityMerchantViewBinding;

import kotlin.jvm.functions.Function1;

final class MerchantViewInflater implements Function1<LayoutInflater, ActivityMerchantViewBinding> {

    public static final MerchantViewInflater INSTANCE = new MerchantViewInflater();

    MerchantViewInflater() {}

    @Override
    public final ActivityMerchantViewBinding invoke(LayoutInflater inflater) {
        return ActivityMerchantViewBinding.inflate(inflater);
    }
}
