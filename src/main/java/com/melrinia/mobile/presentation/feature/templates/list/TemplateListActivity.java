/*
 * Hosts a single TemplateListFragment and carries one boolean, the edit-mode flag, from the
 * launching Intent into that fragment's arguments. Callers build the Intent through the
 * companion's createIntent, which stores the flag under the same key that createFragment reads
 * back, so the two key strings must stay identical.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.SingleFragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateListActivity extends SingleFragmentActivity {
    public static final Companion COMPANION = new Companion(null);

    @Override
    protected Fragment createFragment() {
        // An Intent without the extra yields false, so a plain launch opens the fragment outside
        // edit mode.
        return TemplateListFragment.COMPANION.newInstance(getIntent().getBooleanExtra("KEY_IS_IN_EDIT_MODE", false));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Default-argument variant: bit 2 of the mask falls back to isEditMode = false
        public static Intent createIntentDefault(Companion companion, Context context, boolean z, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            // The trailing obj argument is ignored, and only the mask decides whether the caller's
            // flag is kept.
            return companion.createIntent(context, z);
        }

        public final Intent createIntent(Context ctx, boolean isEditMode) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, TemplateListActivity.class);
            intent.putExtra("KEY_IS_IN_EDIT_MODE", isEditMode);
            return intent;
        }
    }
}
