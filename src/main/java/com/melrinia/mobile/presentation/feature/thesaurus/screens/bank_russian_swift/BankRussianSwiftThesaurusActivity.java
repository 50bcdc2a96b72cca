/*
 * Defines a full-screen bank picker of type RUSSIAN_SWIFT that returns the tapped bank to its
 * caller. The companion builds the launch intent. buildFilterConfig supplies one query filter from
 * BankNameQuery plus the swift title, hint and empty-state texts. createSearchConfig combines a
 * SwiftBankAdapter with a header and finishes the screen with the chosen model when an item is
 * clicked.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_russian_swift;

import android.content.Context;
import android.content.Intent;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import app.model.enums.ThesaurusType;

import app.itemsource.CompositeItemSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import thesaurus.ThesaurusModel;

import app.resources.ResourceIds;

import swift.SwiftBankAdapter;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;

import app.payment.form.ActivityUtils;

public final class BankRussianSwiftThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * Single static instance through which callers build launch intents.
     */
    public static final Companion intentFactory = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context ctx, String componentName) {
            Intent intent = new Intent(ctx, BankRussianSwiftThesaurusActivity.class);
            // Stores the component name under EXTRA_KEY_COMPONENT_NAME, the same key
            // BankSwiftThesaurusActivity uses.
            intent.putExtra("EXTRA_KEY_COMPONENT_NAME", componentName);
            return intent;
        }
    }

    @Override
    public ThesaurusConfig buildFilterConfig() {
        // The singleton BankNameQuery is reused on every call, so the filter carries no per-screen
        // state.
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.QueryFilter(BankNameQuery.INSTANCE)};
        ThesaurusType thesaurusType = ThesaurusType.RUSSIAN_SWIFT;
        // Uses the same swift resource strings as BankSwiftThesaurusActivity; only the type and
        // the query filter differ.
        String string = getString(ResourceIds.swift_thesaurus_title);
        String string2 = getString(ResourceIds.swift_thesaurus_hint);
        String string3 = getString(ResourceIds.swift_thesaurus_empty);
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    @Override
    public CompositeItemSource createSearchConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ThesaurusAdapter thesaurusAdapter = new SwiftBankAdapter();
        thesaurusAdapter.setOnItemClick(new Function1<ThesaurusModel, Unit>() {
            @Override
            public final Unit invoke(ThesaurusModel model) {
                BankRussianSwiftThesaurusActivity activity = BankRussianSwiftThesaurusActivity.this;
                // Setting the result before finish ensures the caller receives RESULT_OK with the
                // model's result intent.
                activity.setResult(RESULT_OK, activity.createResultIntent(model));
                ActivityUtils.prepareToFinish(BankRussianSwiftThesaurusActivity.this);
                BankRussianSwiftThesaurusActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        return builder.addSource(thesaurusAdapter).addSource(new HeaderAdapter()).build();
    }
}
