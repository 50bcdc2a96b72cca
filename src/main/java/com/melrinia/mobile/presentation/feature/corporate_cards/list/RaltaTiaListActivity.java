/*
 * Hosts MelsaTraListFragment in a FragmentContainerActivity and passes it an account id.
 * createIntent writes the id as an intent extra, and createIntentDefault$default lets callers
 * leave the id out. createFragment reads the id back, falls back to the StringExtKt.empty value
 * when it is missing, and hands it to the fragment's newInstance.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.list;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import container.FragmentContainerActivity;
import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class RaltaTiaListActivity extends FragmentContainerActivity {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }


        /**
         * This is the Kotlin default-argument bridge. Bit 2 of i marks accountId as omitted, so
         * i=2 replaces str with the StringExtKt.empty value, while i=0 keeps the caller's string.
         */
        public static Intent createIntentDefault$default(Companion companion, Context context, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                str = StringExtKt.empty(StringCompanionObject.INSTANCE);
            }
            return companion.createIntent(context, str);
        }

        public final Intent createIntent(Context context, String accountId) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            Intent $this$createIntent_u24lambda_u241 = new Intent(context, RaltaTiaListActivity.class);
            $this$createIntent_u24lambda_u241.putExtra("EXTRA_KEY_ACCOUNT_ID", accountId);
            return $this$createIntent_u24lambda_u241;
        }
    }


    @Override
    protected Fragment createFragment() {
        MelsaTraListFragment.Companion companion = MelsaTraListFragment.FACTORY;
        Intent intent = getIntent();
        // Stays empty when the intent, its extras or the key is missing, for example when the
        // activity is started without createIntent. newInstance then receives an empty id.
        String accountId = StringExtKt.empty(StringCompanionObject.INSTANCE);
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // getString with a default returns accountId unchanged when the key is absent or
                // maps to null.
                accountId = extras.getString("EXTRA_KEY_ACCOUNT_ID", accountId);
            }
        }
        return companion.newInstance(accountId);
    }
}
