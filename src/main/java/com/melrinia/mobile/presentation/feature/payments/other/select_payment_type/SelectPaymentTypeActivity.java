package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import app.ui.base.BaseActivity;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget;

import databinding.ActivitySelectPaymentTypeBinding;

import kotlin.jvm.internal.Intrinsics;

import nj.TransferType;

/**
 * Offers the two ways to pay a payment target that both allow (the payments tab opens it when the
 * client may make a regular payment and a fast (SBP) one). The choice itself is
 * SelectPaymentTypeFragment's: a regular payment opens the payment wizard; a fast one opens the SBP
 * contractor choice (to a contractor) or the SBP transfer wizard (to a private person), once the
 * client's accounts allow it. The screen closes once a way is picked.
 */
public final class SelectPaymentTypeActivity extends BaseActivity<ActivitySelectPaymentTypeBinding> {
    private static final String EXTRA_KEY_PAYMENT_TARGET = "EXTRA_KEY_PAYMENT_TARGET";

    public SelectPaymentTypeActivity() {
        super(SelectPaymentTypeActivity::inflate);
    }

    private static ActivitySelectPaymentTypeBinding inflate(LayoutInflater inflater) {
        return ActivitySelectPaymentTypeBinding.inflate(inflater);
    }

    public static Intent createIntent(Context ctx, PaymentTarget paymentTarget) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(paymentTarget, "paymentTarget");
        Intent intent = new Intent(ctx, SelectPaymentTypeActivity.class);
        intent.putExtra(EXTRA_KEY_PAYMENT_TARGET, (Parcelable) paymentTarget);
        return intent;
    }

    /**
     * The wizard of a regular payment to the target, or null for a target with no choice to make.
     */
    public static TransferType regularTypeOf(PaymentTarget paymentTarget) {
        if (paymentTarget == PaymentTarget.TO_CONTRACTOR) {
            return TransferType.TO_RECIPIENT;
        }
        if (paymentTarget == PaymentTarget.TO_PRIVATE_PERSON) {
            return TransferType.TO_PRIVATE_PERSON;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentTarget paymentTarget = readTarget(getIntent());
        TransferType regularType = paymentTarget != null ? regularTypeOf(paymentTarget) : null;
        if (regularType == null) {
            // Nothing to choose between: the screen was opened for a target it does not serve.
            finish();
            return;
        }
        ActivitySelectPaymentTypeBinding binding = getBinding();
        // The toolbar is the action bar, so the choice's own screen title (setTitle) shows on it.
        setSupportActionBar(binding.toolbar);
        setTitle(paymentTarget.getNameResId());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), SelectPaymentTypeFragment.newInstance(paymentTarget))
                    .commit();
        }
    }

    private static PaymentTarget readTarget(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(EXTRA_KEY_PAYMENT_TARGET, PaymentTarget.class);
        }
        Parcelable extra = intent.getParcelableExtra(EXTRA_KEY_PAYMENT_TARGET);
        return extra instanceof PaymentTarget ? (PaymentTarget) extra : null;
    }
}
