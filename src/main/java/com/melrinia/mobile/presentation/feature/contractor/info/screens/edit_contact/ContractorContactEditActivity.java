package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that hosts EditContactFragment: a contractor's contact, new (no contact id) or to edit.
 * The fragment sets the result when it closes.
 */
public final class ContractorContactEditActivity extends FragmentHostActivity {
    public static final IntentFactory Companion = new IntentFactory(null);
    private static final String EXTRA_KEY_CONTACT_ID = "EXTRA_KEY_CONTACT_ID";
    private static final String EXTRA_KEY_CONTRACTOR_ID = "EXTRA_KEY_CONTRACTOR_ID";

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        if (!intent.hasExtra(EXTRA_KEY_CONTRACTOR_ID)) {
            throw new IllegalStateException("Не передан обязательный параметр " + EXTRA_KEY_CONTRACTOR_ID);
        }
        // A missing contact id means a new contact.
        Long contactId = intent.hasExtra(EXTRA_KEY_CONTACT_ID) ? Long.valueOf(intent.getLongExtra(EXTRA_KEY_CONTACT_ID, 0L)) : null;
        return EditContactFragment.Companion.newInstance(contactId, intent.getLongExtra(EXTRA_KEY_CONTRACTOR_ID, 0L));
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * contactId null opens a new contact of the contractor.
         */
        public final Intent createIntent(Context ctx, Long contactId, long contractorId) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, ContractorContactEditActivity.class);
            if (contactId != null) {
                intent.putExtra(EXTRA_KEY_CONTACT_ID, contactId.longValue());
            }
            intent.putExtra(EXTRA_KEY_CONTRACTOR_ID, contractorId);
            return intent;
        }
    }
}
