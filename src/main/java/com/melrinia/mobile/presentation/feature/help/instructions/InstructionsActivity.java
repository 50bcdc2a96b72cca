/*
 * Hosts the instructions fragment in a single-fragment activity. Callers build the launching
 * intent with Companion.newIntent, which stores the instruction type under
 * EXTRA_KEY_INSTRUCTION_TYPE. createFragment reads that extra back and passes it to
 * InstructionsFragment.newInstance, and it throws if the extra is absent.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.esign.key.KeyRequestType;

import host.SingleFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsActivity extends SingleFragmentActivity {
    public static final Companion Companion = new Companion(null);
    private static final String EXTRA_KEY_INSTRUCTION_TYPE = "EXTRA_KEY_INSTRUCTION_TYPE";

    @Override
    protected Fragment createFragment() {
        InstructionsFragment.Companion companion = InstructionsFragment.Companion;
        final Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        final String str = EXTRA_KEY_INSTRUCTION_TYPE;
        KeyRequestType keyRequestType;
        // API 33 and newer use the typed getParcelableExtra. Older versions use the untyped call
        // with an instanceof check, so a Parcelable of another type becomes null instead of
        // raising ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            keyRequestType = intent.getParcelableExtra(str, KeyRequestType.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra(str);
            keyRequestType = parcelableExtra instanceof KeyRequestType ? (KeyRequestType) parcelableExtra : null;
        }
        if (keyRequestType != null) {
            return companion.newInstance(keyRequestType);
        }
        // A missing or wrong-typed extra ends here with IllegalStateException, so no fragment is
        // ever created without a type.
        throw new IllegalStateException(
                (("Не передан обязательный аргумент " + EXTRA_KEY_INSTRUCTION_TYPE) + "").toString()
        );
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * This accepts any Parcelable, but createFragment only accepts a KeyRequestType, so
         * passing another type makes the activity throw when its fragment is created.
         */
        public final Intent newIntent(Context ctx, Parcelable type) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(type, "type");
            Intent intent = new Intent(ctx, InstructionsActivity.class);
            intent.putExtra(InstructionsActivity.EXTRA_KEY_INSTRUCTION_TYPE, type);
            return intent;
        }
    }
}
