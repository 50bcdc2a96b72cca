package com.melrinia.mobile.presentation.feature.thesaurus.screens.bic;

import android.content.Context;
import android.content.Intent;

import app.itemsource.CompositeItemSource;
import app.model.enums.ThesaurusType;
import app.resources.ResourceIds;

import bt.z_2;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import app.payment.form.ActivityUtils;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import bic.BicThesaurusAdapter;

import pt.l_2;

import qt.h_2;
import qt.o_2;
import qt.p;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;

import model.ThesaurusModel;

public final class BicThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion companion = new Companion(null);

    @Override
    public final CompositeItemSource buildScreenConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ThesaurusAdapter bicThesaurusAdapter = new BicThesaurusAdapter();
        final class ResultHandler extends p implements l_2 {
            ResultHandler() {
                super(1);
            }

            public final void onModelSelected(ThesaurusModel model) {
                o_2.f(model, "model");
                BicThesaurusActivity bicThesaurusActivity = BicThesaurusActivity.this;
                bicThesaurusActivity.setResult(-1, bicThesaurusActivity.buildResultIntent(model));
                ActivityUtils.beforeFinish(BicThesaurusActivity.this);
                BicThesaurusActivity.this.finish();
            }

            @Override
            public Object i(Object obj) {
                onModelSelected((ThesaurusModel) obj);
                return z_2.a;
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
        final class SearchQueryBuilder extends p<String> implements l_2<String, String> {
            SearchQueryBuilder() {
                super(1);
            }

            @Override
            public final String i(String query) {
                o_2.f(query, "query");
                String stringExtra = BicThesaurusActivity.this.getIntent().getStringExtra("EXTRA_KEY_QUERY");
                return "([bik] hasIgnoreCase '" + query + "' || [bank_name] hasIgnoreCase '" + query + "' || [bill_corr] hasIgnoreCase '" + query + "') " + (stringExtra != null ? stringExtra : "");
            }
        }
        SearchQueryBuilder searchQueryBuilder = new SearchQueryBuilder();
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.QueryFilter(searchQueryBuilder)};
        ThesaurusType thesaurusType = ThesaurusType.RUSSIAN_SWIFT;
        String string = getString(ResourceIds.thesaurus_bic_title);
        o_2.e(string, "getString(...)");
        String string2 = getString(ResourceIds.thesaurus_bic_hint);
        o_2.e(string2, "getString(...)");
        String string3 = getString(ResourceIds.thesaurus_bic_empty);
        o_2.e(string3, "getString(...)");
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    public static final class Companion {
        public final Intent createIntent(Context ctx, String query) {
            o_2.f(ctx, "ctx");
            o_2.f(query, "query");
            Intent intent = new Intent(ctx, BicThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_QUERY", query);
            return intent;
        }

        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
