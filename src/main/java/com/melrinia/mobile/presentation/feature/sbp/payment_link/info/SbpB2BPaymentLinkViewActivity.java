/*
 * Opens one payment link by document id. IntentFactory stores the id under EXTRA_KEY_DOC_ID, and
 * createFragment reads it back to build PaymentLinkInfoFragment as the single hosted fragment.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import app.payment.form.ActivityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SbpB2BPaymentLinkViewActivity extends SingleFragmentActivity {
    public static final IntentFactory Companion = new IntentFactory((DefaultConstructorMarker) null);
    /** The same factory under the name the payment wizard calls it by. */
    public static final IntentFactory companion = Companion;
    /**
     * Both the writer in createIntent and the reader in createFragment use this constant, so they
     * stay on the same key.
     */
    private static final String EXTRA_KEY_DOC_ID = "EXTRA_KEY_DOC_ID";

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context ctx, String docId) {
            Intent intent = new Intent(ctx, SbpB2BPaymentLinkViewActivity.class);
            intent.putExtra(SbpB2BPaymentLinkViewActivity.EXTRA_KEY_DOC_ID, docId);
            return intent;
        }

        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected Fragment createFragment() {
        // Only intents made by createIntent are sure to carry this extra.
        return PaymentLinkInfoFragment.Companion.newInstance(ActivityUtils.getRequiredStringExtra(this, EXTRA_KEY_DOC_ID));
    }
}
