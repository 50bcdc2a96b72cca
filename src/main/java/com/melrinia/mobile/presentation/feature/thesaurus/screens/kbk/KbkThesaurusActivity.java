/*
 * Sets up the full-screen picker of budget classification codes. buildFilterConfig hands the base
 * activity one query filter, the KBK thesaurus type and three screen texts. The Companion's
 * createIntent builds the intent that opens this screen with the payment type in it. The query
 * filter turns what the user typed into a search expression over the code and name fields.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.kbk;

import android.content.Context;
import android.content.Intent;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import app.model.enums.ThesaurusType;
import config.ThesaurusConfig;
import config.ThesaurusFilter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nj.TransferType;

/**
 * Budget classification code (KBK) picker. The launch intent carries the payment type the code is
 * picked for.
 */
public final class KbkThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public final ThesaurusConfig buildFilterConfig() {
        // Searches by code and by name
        final class SearchQueryBuilder extends Lambda<String> implements Function1<String, String> {
            SearchQueryBuilder() {
                super(1);
            }

            @Override
            public final String invoke(String query) {
                Intrinsics.checkNotNullParameter(query, "query");
                // Backslashes are doubled before quotes are escaped; in the other order, the
                // backslash added before each quote would itself be doubled. Example: a'b becomes
                // a\'b and c\d becomes c\\d before being placed between the single quotes below.
                query = query.replace("\\", "\\\\").replace("'", "\\'");
                return "([code] hasIgnoreCase '" + query + "' || [name] hasIgnoreCase '" + query + "')";
            }
        }
        ThesaurusFilter[] filters = {new ThesaurusFilter.QueryFilter(new SearchQueryBuilder())};
        String title = getString(R.string.thesaurus_kbk_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String hint = getString(R.string.thesaurus_kbk_hint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        String empty = getString(R.string.thesaurus_kbk_empty);
        Intrinsics.checkNotNullExpressionValue(empty, "getString(...)");
        return new ThesaurusConfig(filters, ThesaurusType.KBK, title, hint, empty, null, null, null, 224, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context ctx, TransferType transferType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, KbkThesaurusActivity.class);
            // transferType is not null-checked, so a null value is stored as a null extra under
            // this key.
            intent.putExtra("EXTRA_KEY_TRANSFER_TYPE", transferType);
            return intent;
        }
    }
}
