/*
 * Opens the account editor as a hosted fragment. createIntent packs one EditAccountParams as a
 * Parcelable extra, and createFragment reads it back and builds EditAccountFragment from it.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import model.EditAccountParams;

/**
 * Screen that hosts EditAccountFragment: a contractor's account, new (no account id in the params)
 * or to edit. The fragment sets RESULT_OK when the account is saved.
 */
public final class ContractorAccountEditActivity extends FragmentHostActivity {
    /**
     * Named Companion but of type IntentFactory, so callers create intents through
     * ContractorAccountEditActivity.Companion.createIntent.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    /**
     * createIntent and createFragment share this key.
     */
    private static final String EXTRA_KEY_PARAMS = "EXTRA_KEY_PARAMS";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        EditAccountParams params;
        // On API 33 and later the typed overload returns only an EditAccountParams. Older versions
        // use the untyped call, and instanceof turns a value of any other type into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params = intent.getParcelableExtra(EXTRA_KEY_PARAMS, EditAccountParams.class);
        } else {
            Parcelable extra = intent.getParcelableExtra(EXTRA_KEY_PARAMS);
            params = extra instanceof EditAccountParams ? (EditAccountParams) extra : null;
        }
        if (params == null) {
            // With no params the fragment cannot be built, so the screen fails at once with
            // IllegalStateException naming the key.
            throw new IllegalStateException("Не передан обязательный параметр " + EXTRA_KEY_PARAMS);
        }
        return EditAccountFragment.Companion.newInstance(params);
    }

    public static final class IntentFactory {
        /**
         * Used only by the static field above, and the marker argument is ignored.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * The params are required to be non-null here, which is what lets createFragment treat
         * their absence as an error.
         */
        public final Intent createIntent(Context ctx, EditAccountParams params) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(params, "params");
            Intent intent = new Intent(ctx, ContractorAccountEditActivity.class);
            intent.putExtra(EXTRA_KEY_PARAMS, params);
            return intent;
        }
    }
}
