/*
 * Defines a full-screen picker for bank branches that is opened with one branch id and returns the
 * tapped entry to its caller. The companion builds the launch intent. buildFilterConfig turns the
 * user's query into a filter expression that reads that id back from the intent.
 * createSearchConfig wires a branch list and a header into one item source, whose click handler
 * sets the result and closes the screen.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches;

import android.content.Context;
import android.content.Intent;

import branches.BranchesAdapter;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import app.model.enums.ThesaurusType;

import app.itemsource.CompositeItemSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import thesaurus.ThesaurusModel;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;

import app.payment.form.ActivityUtils;

public final class BankBranchesThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * intentFactory and Companion refer to the same instance, so callers may use either name.
     */
    public static final Companion intentFactory = new Companion(null);
    public static final Companion Companion = intentFactory;
    private final int layoutResId = ColorIds.branches_thesaurus;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context ctx, String branchId) {
            // The extra key must match the one read in buildFilterConfig; otherwise the filter
            // sees no branch id.
            Intent intentPutExtra = new Intent(ctx, BankBranchesThesaurusActivity.class).putExtra("EXTRA_KEY_BANK_BRANCH_ID", branchId);
            return intentPutExtra;
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutResId;
    }

    @Override
    public ThesaurusConfig buildFilterConfig() {
        // Restricts results to the branch id passed in the intent; a non-empty query also matches name or code.
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.QueryFilter(new Function1<String, String>() {
            @Override
            public final String invoke(String query) {
                // Read on each invocation rather than cached; if the extra is absent,
                // getStringExtra gives null and the expression ends in ==null.
                String stringExtra = BankBranchesThesaurusActivity.this.getIntent().getStringExtra("EXTRA_KEY_BANK_BRANCH_ID");
                if (query.length() == 0) {
                    return "[branch_id]==" + stringExtra;
                }
                // Backslashes are doubled before quotes are escaped, so the backslash added in
                // front of a quote is not doubled again; for example a'b becomes a\'b and a\b
                // becomes a\\b.
                query = query.replace("\\", "\\\\").replace("'", "\\'");
                // The parentheses make the branch condition apply to a name match and a code match
                // alike.
                return "([name] hasIgnoreCase '" + query + "' || [branch_code] hasIgnoreCase '" + query + "') && [branch_id]==" + stringExtra;
            }
        })};
        ThesaurusType thesaurusType = ThesaurusType.BRANCHES;
        String string = getString(ResourceIds.branches_thesaurus_title);
        String string2 = getString(ResourceIds.branches_thesaurus_hint);
        String string3 = getString(ResourceIds.branches_thesaurus_empty);
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    @Override
    public CompositeItemSource createSearchConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ThesaurusAdapter thesaurusAdapter = new BranchesAdapter();
        thesaurusAdapter.setOnItemClick(new Function1<ThesaurusModel, Unit>() {
            @Override
            public final Unit invoke(ThesaurusModel model) {
                BankBranchesThesaurusActivity activity = BankBranchesThesaurusActivity.this;
                // The result is set before finish so the calling screen receives the chosen model
                // with RESULT_OK.
                activity.setResult(RESULT_OK, activity.createResultIntent(model));
                ActivityUtils.prepareToFinish(BankBranchesThesaurusActivity.this);
                BankBranchesThesaurusActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        return builder.addSource(thesaurusAdapter).addSource(new HeaderAdapter()).build();
    }
}
