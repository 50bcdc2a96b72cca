/*
 * Hosts one CreateB2bTransferFragment for a QR id carried in the start intent.
 * Launcher.createIntent stores the id under EXTRA_KEY_QR_ID, and createFragment reads it back and
 * hands it to the fragment factory, so the screen should be started only through that intent.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.payment.form.ActivityUtils;

import host.SingleFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SbpCreateB2bTransferActivity extends SingleFragmentActivity {

    public static final Launcher launcher = new Launcher(null);

    @Override
    protected Fragment createFragment() {
        CreateB2bTransferFragment.Companion companion = CreateB2bTransferFragment.Companion;
        return companion.newInstance(ActivityUtils.requireStringExtra(this, Launcher.EXTRA_KEY_QR_ID));
    }

    public static final class Launcher {

        public static final String EXTRA_KEY_QR_ID = "EXTRA_KEY_QR_ID";

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Both arguments are checked for null before the intent is built; the id travels as a
         * plain string extra.
         */
        public final Intent createIntent(Context ctx, String qrId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(qrId, "qrId");

            Intent intent = new Intent(ctx, SbpCreateB2bTransferActivity.class);
            intent.putExtra(EXTRA_KEY_QR_ID, qrId);
            return intent;
        }
    }

}
