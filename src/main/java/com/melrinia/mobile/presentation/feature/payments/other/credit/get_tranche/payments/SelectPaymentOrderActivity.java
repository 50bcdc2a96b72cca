/*
 * Hosts the payment-order selection screen. IntentBuilder packs an account number, a credit line
 * id, a list of selectable payment ids and a selectable-mode flag into intent extras.
 * createFragment reads them back and builds SelectPaymentOrderFragment through its factory. The id
 * list is required: without it, or without any extras, creating the fragment throws
 * IllegalStateException.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import host.SingleFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentOrderActivity extends SingleFragmentActivity {
    public static final SelectPaymentOrderActivity.IntentBuilder launcher = new SelectPaymentOrderActivity.IntentBuilder((DefaultConstructorMarker) null);
    /** The launcher under the name Kotlin callers give a companion. */
    public static final SelectPaymentOrderActivity.IntentBuilder Companion = launcher;

    @Override
    protected Fragment createFragment() {
        String accountNumber = this.getIntent().getStringExtra("EXTRA_KEY_ACCOUNT");
        Long creditLineId = null;
        Intent intent = this.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            // Bundle.getLong yields 0 when the key is absent or holds null, so once extras exist
            // the id passed on is never null.
            creditLineId = extras.getLong("EXTRA_KEY_CREDIT_LINE_ID");
        }
        intent = this.getIntent();
        extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            ArrayList<String> selectableIds = extras.getStringArrayList("EXTRA_KEY_SELECTABLE_PAYMENT_IDS");
            if (selectableIds != null) {
                intent = this.getIntent();
                extras = intent != null ? intent.getExtras() : null;
                if (extras == null) {
                    throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_IS_SELECTABLE_MODE".toString());
                }
                // A missing mode flag reads as false rather than failing.
                boolean selectableMode = extras.getBoolean("EXTRA_KEY_IS_SELECTABLE_MODE");
                return com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment.FACTORY.newInstance(accountNumber, creditLineId, selectableIds, selectableMode);
            }
        }
        // Reached when there are no extras or the id list is absent.
        throw new IllegalStateException("Не передан обязательный параметр EXTRA_KEY_SELECTABLE_PAYMENT_IDS".toString());
    }

    public static final class IntentBuilder {
        /**
         * Only ctx and the id list are checked for null; account and credit line id may be null.
         * The Long goes in as a boxed Serializable value, which getLong reads back.
         */
        public final Intent createIntent(Context ctx, String accountNumber, Long creditLineId, ArrayList<String> selectedPaymentIds, boolean isSelectableMode) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(selectedPaymentIds, "selectedPaymentIds");
            Intent intent = new Intent(ctx, SelectPaymentOrderActivity.class);
            intent.putExtra("EXTRA_KEY_ACCOUNT", accountNumber);
            intent.putExtra("EXTRA_KEY_CREDIT_LINE_ID", creditLineId);
            intent.putStringArrayListExtra("EXTRA_KEY_SELECTABLE_PAYMENT_IDS", selectedPaymentIds);
            intent.putExtra("EXTRA_KEY_IS_SELECTABLE_MODE", isSelectableMode);
            return intent;
        }

        private IntentBuilder() {
        }

        /**
         * Public route to the private constructor; the marker argument is ignored and is null
         * where launcher is built.
         */
        public IntentBuilder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
