/*
 * Hosts CardInfoFragment in a FragmentContainerActivity. createIntent puts the card id in the
 * intent, and createFragment reads it back with requireStringExtra. It then passes the id to
 * CardInfoFragment.newInstance, which moves it into the fragment's arguments under the same key.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.card_info;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import container.FragmentContainerActivity;
import app.payment.form.ActivityUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObdeDexInfoActivity extends FragmentContainerActivity {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        public final Intent createIntent(Context context, String cardId) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            Intent $this$createIntent_u24lambda_u241 = new Intent(context, ObdeDexInfoActivity.class);
            $this$createIntent_u24lambda_u241.putExtra("EXTRA_KEY_CARD_ID", cardId);
            return $this$createIntent_u24lambda_u241;
        }
    }


    @Override
    protected Fragment createFragment() {
        CardInfoFragment.Companion companion = CardInfoFragment.Companion;
        // This key must match the one written by createIntent, and the id then travels on to the
        // fragment under that same key.
        String cardId = ActivityUtils.requireStringExtra(this, "EXTRA_KEY_CARD_ID");
        return companion.newInstance(cardId);
    }
}
