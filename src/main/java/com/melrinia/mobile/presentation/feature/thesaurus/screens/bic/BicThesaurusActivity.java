/*
 * Full-screen BIC picker over the RUSSIAN_SWIFT thesaurus. The launcher passes an extra condition
 * string through the companion's createIntent, and it is stored in the intent under
 * EXTRA_KEY_QUERY. On each search the query filter builds a condition text from the typed query
 * and appends that extra. Tapping a row in BicThesaurusAdapter sets the selected model as the
 * result and finishes the activity. A header adapter is added to the same composite source after
 * the item adapter.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bic;

import android.content.Context;
import android.content.Intent;

import app.itemsource.CompositeItemSource;
import app.model.enums.ThesaurusType;
import app.resources.ResourceIds;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import app.payment.form.ActivityUtils;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import bic.BicThesaurusAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;

import thesaurus.ThesaurusModel;

public final class BicThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * Shared instance; the static field below points at the same object.
     */
    public static final Companion companion = new Companion(null);
    /** The companion under the name Kotlin callers give it. */
    public static final Companion Companion = companion;

    /**
     * Registers the BIC adapter and then the header adapter, after attaching a click handler that
     * returns the tapped model.
     */
    @Override
    public final CompositeItemSource createSearchConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ThesaurusAdapter bicThesaurusAdapter = new BicThesaurusAdapter();
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onModelSelected(ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                BicThesaurusActivity bicThesaurusActivity = BicThesaurusActivity.this;
                // The result intent is built from the tapped model and set before finish, so the
                // caller receives it with RESULT_OK.
                bicThesaurusActivity.setResult(RESULT_OK, bicThesaurusActivity.createResultIntent(model));
                ActivityUtils.beforeFinish(BicThesaurusActivity.this);
                BicThesaurusActivity.this.finish();
            }

            /**
             * Adapts the handler to Function1 by casting the argument to ThesaurusModel and
             * returning Unit.
             */
            @Override
            public Object invoke(Object obj) {
                onModelSelected((ThesaurusModel) obj);
                return Unit.INSTANCE;
            }
        }
        bicThesaurusAdapter.setOnItemClick(new ResultHandler());
        CompositeItemSource.Builder builderAddSource = builder.addSource(bicThesaurusAdapter);
        HeaderAdapter headerAdapter = new HeaderAdapter();
        return builderAddSource.addSource(headerAdapter).build();
    }

    @Override
    public final ThesaurusConfig buildFilterConfig() {
        // Searches by BIC, bank name and correspondent account, then appends the caller's extra condition
        final class SearchQueryBuilder extends Lambda<String> implements Function1<String, String> {
            SearchQueryBuilder() {
                super(1);
            }

            /**
             * Runs for each search text and rereads the extra from the current intent every time.
             */
            @Override
            public final String invoke(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                String stringExtra = BicThesaurusActivity.this.getIntent().getStringExtra("EXTRA_KEY_QUERY");
                // Backslashes are doubled before quotes are escaped, so the backslash inserted
                // before a quote is not doubled again; for example a'b\ becomes a\'b\\.
                query = query.replace("\\", "\\\\").replace("'", "\\'");
                // The same escaped text is tested against all three fields; with query 044 and no
                // extra, the result is the parenthesised condition followed by a single trailing
                // space.
                return "([bik] hasIgnoreCase '" + query + "' || [bank_name] hasIgnoreCase '" + query + "' || [bill_corr] hasIgnoreCase '" + query + "') " + (stringExtra != null ? stringExtra : "");
            }
        }
        SearchQueryBuilder searchQueryBuilder = new SearchQueryBuilder();
        // This QueryFilter gets the custom builder instead of the default used by the SBP bank
        // screen.
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.QueryFilter(searchQueryBuilder)};
        ThesaurusType thesaurusType = ThesaurusType.RUSSIAN_SWIFT;
        String string = getString(ResourceIds.thesaurus_bic_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds.thesaurus_bic_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds.thesaurus_bic_empty);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Mask 224 leaves the last three parameters at their defaults.
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    public static final class Companion {
        /**
         * The query must be non-null; it is stored raw and appended after the built search
         * condition on every search.
         */
        public final Intent createIntent(Context ctx, String query) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(query, "query");
            Intent intent = new Intent(ctx, BicThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_QUERY", query);
            return intent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
