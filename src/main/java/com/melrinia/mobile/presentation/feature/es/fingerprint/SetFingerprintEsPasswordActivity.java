/*
 * Single-fragment host for SetFingerprintEsPasswordFragment. Callers build its launch intent with
 * createIntent, which stores a SignKeyParam under EXTRA_KEY_SIGN_KEY_PARAM. createFragment reads
 * that parcel back and passes it to the fragment's newInstance, which moves it into the fragment's
 * arguments. A missing or wrongly typed extra makes createFragment throw IllegalStateException.
 */
package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import signkey.SignKeyParam;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetFingerprintEsPasswordActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);
    // The companion under the name Kotlin callers reach it by (the nested class hides the Companion field there).
    public static final Companion companion = Companion;

    public SetFingerprintEsPasswordActivity() {
    }

    @Override
    protected Fragment createFragment() {
        // This local variable is the fragment's companion and shadows the static companion field
        // of this activity, so the newInstance call below targets the fragment.
        SetFingerprintEsPasswordFragment.Companion companion = SetFingerprintEsPasswordFragment.Companion;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelableExtra;
        // The typed lookup is only available from API 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_SIGN_KEY_PARAM", SignKeyParam.class);
        } else {
            Parcelable parcelableExtra1 = intent.getParcelableExtra("EXTRA_KEY_SIGN_KEY_PARAM");
            // Before API 33 the extra is read untyped; a value of another type becomes null and is
            // rejected below like a missing one.
            parcelableExtra = (SignKeyParam) (!(parcelableExtra1 instanceof SignKeyParam) ? null : parcelableExtra1);
        }
        if (parcelableExtra == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_SIGN_KEY_PARAM").toString());
        }
        return companion.newInstance((SignKeyParam) parcelableExtra);
    }

    /**
     * Companion.createIntent as a static method (@JvmStatic), for Kotlin callers that write
     * SetFingerprintEsPasswordActivity.createIntent(ctx, key).
     */
    public static Intent createIntent(Context context, SignKeyParam signKeyParam) {
        return Companion.createIntent(context, signKeyParam);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Stores the parameter under the same key that createFragment reads; both arguments fail
         * fast on null.
         */
        public final Intent createIntent(Context context, SignKeyParam signKeyParam) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
            Intent intent = new Intent(context, (Class<?>) SetFingerprintEsPasswordActivity.class);
            intent.putExtra("EXTRA_KEY_SIGN_KEY_PARAM", signKeyParam);
            return intent;
        }
    }
}
