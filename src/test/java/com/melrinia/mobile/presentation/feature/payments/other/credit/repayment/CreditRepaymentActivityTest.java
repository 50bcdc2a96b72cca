/*
 * Checks the extras of the three intents the activity's factories build, reading each back by its
 * literal key so a renamed key breaks the test.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.document.model.EditMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A contract id opens a new repayment of that credit; a document id opens that document as new,
 * except for the edit intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditRepaymentActivityTest {

    @Test
    public void intentsCarryTheAccountOrTheDocumentAndTheMode() {
        Context ctx = RuntimeEnvironment.getApplication();

        // A contract id alone: 42 lands under the account key, no document id is set, and the mode
        // is NEW.
        Intent forCredit = CreditRepaymentActivity.intentFactory.createIntent(42L, ctx);
        // The -1L default would come back if the extra were missing or not stored as a long, so 42
        // proves both.
        assertEquals(42L, forCredit.getLongExtra("EXTRA_KEY_ACCOUNT_ID", -1L));
        assertNull(forCredit.getStringExtra("EXTRA_KEY_DOC_ID"));
        assertEquals(EditMode.NEW, forCredit.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE"));

        // The copy intent passes document "d1" but no account id, and still opens in NEW mode.
        Intent copy = CreditRepaymentActivity.Companion.createCopyIntent("d1", ctx);
        assertEquals("d1", copy.getStringExtra("EXTRA_KEY_DOC_ID"));
        assertFalse(copy.hasExtra("EXTRA_KEY_ACCOUNT_ID"));
        assertEquals(EditMode.NEW, copy.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE"));

        // The edit intent carries "d2" in EDIT mode.
        Intent edit = CreditRepaymentActivity.factory.createEditIntent("d2", ctx);
        assertEquals("d2", edit.getStringExtra("EXTRA_KEY_DOC_ID"));
        assertEquals(EditMode.EDIT, edit.getSerializableExtra("EXTRA_KEY_DOC_ACTION_TYPE"));
        // getComponent is non-null only for an explicit intent, so this also checks that the
        // factory targets CreditRepaymentActivity by class.
        assertEquals(CreditRepaymentActivity.class.getName(), edit.getComponent().getClassName());
    }
}
