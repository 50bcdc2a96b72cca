/*
 * Checks two thesaurus screens that are built but never created, so only code reading the start
 * intent runs: the purpose screen's result echoes the row it was opened for beside the picked
 * model, and the bank-branches screen's search filter keeps every match to one branch id.
 */
package com.melrinia.mobile.presentation.feature.thesaurus;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches.BankBranchesThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose.PurposeThesaurusActivity;

import java.math.BigDecimal;
import java.util.Collections;

import model.BankModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import config.ThesaurusFilter;

import thesaurus.ThesaurusModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenThesaurusActivityTest {
    @Test
    public void theResultCarriesThePickAndTheRowItWasOpenedFor() {
        // Row position 2 and the amount 1500.50 go in; the amount is a BigDecimal, whose toString
        // keeps the scale, so it comes back as the string "1500.50", not "1500.5".
        Intent start = PurposeThesaurusActivity.factory.createIntent(RuntimeEnvironment.getApplication(), 2, new BigDecimal("1500.50"), Collections.emptyList());
        // built but not created: createResultIntent reads only the start intent
        PurposeThesaurusActivity activity = Robolectric.buildActivity(PurposeThesaurusActivity.class, start).get();
        // The model's field values don't matter; the check is only that an equal model comes back
        // as the ThesaurusModel extra.
        BankModel model = new BankModel("044525225", "Bank", "", "RU", "Moscow", "");

        Intent result = activity.createResultIntent(model);

        assertEquals(model, result.getParcelableExtra(FullScreenThesaurusActivity.EXTRA_KEY_THESAURUS_MODEL, ThesaurusModel.class));
        assertEquals(2, result.getIntExtra("EXTRA_KEY_PURPOSE_ITEM_POSITION", -1));
        assertEquals("1500.50", result.getStringExtra("EXTRA_KEY_PURPOSE_ITEM_AMOUNT"));
    }

    @Test
    public void aBranchSearchKeepsToTheBanksBranchesForNameMatchesToo() {
        // The id goes in as the string "7" and shows up unquoted in the query as [branch_id]==7.
        Intent start = BankBranchesThesaurusActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), "7");
        BankBranchesThesaurusActivity activity = Robolectric.buildActivity(BankBranchesThesaurusActivity.class, start).get();
        // Only the first filter is read; the cast throws ClassCastException if that filter is not
        // a QueryFilter.
        ThesaurusFilter.QueryFilter filter = (ThesaurusFilter.QueryFilter) activity.buildFilterConfig().getFilters()[0];

        // The brackets around the OR matter: without them && binds tighter, and a name match would
        // escape the branch restriction.
        assertEquals("([name] hasIgnoreCase 'Tver' || [branch_code] hasIgnoreCase 'Tver') && [branch_id]==7", filter.getMapper().invoke("Tver"));
    }
}
