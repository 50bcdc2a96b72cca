/*
 * Opens the details of one corporate card transaction. createIntent stores the card id, card
 * number, transaction id and account currency as string extras. createFragment reads each one back
 * with requireStringExtra and passes them to ObdeDexTransactionInfoFragment.newInstance in the
 * same order.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import container.FragmentContainerActivity;
import app.payment.form.ActivityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts ObdeDexTransactionInfoFragment for one transaction of a corporate card.
 */
public final class ObdeDexTransactionInfoActivity extends FragmentContainerActivity {

    /**
     * The single entry point that other screens use to build this activity's intent.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Used only to create the static Companion field, and the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * All four strings are checked for null before they are stored. That matches
         * createFragment, which requires each of them.
         */
        public final Intent createIntent(Context ctx, String cardId, String cardNumber, String transactionId, String accountCurrency) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
            Intent intent = new Intent(ctx, ObdeDexTransactionInfoActivity.class);
            // These literal keys must match the ones createFragment reads, and the fragment reuses
            // the same names for its own arguments.
            intent.putExtra("EXTRA_KEY_CARD_ID", cardId);
            intent.putExtra("EXTRA_KEY_CARD_NUMBER", cardNumber);
            intent.putExtra("EXTRA_KEY_TRANSACTION_ID", transactionId);
            intent.putExtra("EXTRA_KEY_ACCOUNT_CURRENCY", accountCurrency);
            return intent;
        }
    }

    @Override
    protected Fragment createFragment() {
        // The arguments go in as card id, card number, transaction id and account currency.
        // Swapping any two would give the fragment wrong values, because all of them are plain
        // strings.
        return ObdeDexTransactionInfoFragment.Companion.newInstance(ActivityUtils.requireStringExtra(this, "EXTRA_KEY_CARD_ID"),
                ActivityUtils.requireStringExtra(this, "EXTRA_KEY_CARD_NUMBER"), ActivityUtils.requireStringExtra(this, "EXTRA_KEY_TRANSACTION_ID"),
                ActivityUtils.requireStringExtra(this, "EXTRA_KEY_ACCOUNT_CURRENCY"));
    }
}
