/*
 * Full-screen picker for SBP member banks. It fills the list from a composite source made of a
 * merchant-style item adapter plus a header adapter. A tap on an item returns that model as the
 * activity result and closes the screen. The filter config runs one default query filter over the
 * SBP_MEMBER_REF thesaurus and supplies title, hint and empty-state strings from resources.
 * Callers build the launch intent with the companion's createIntent, which adds no extras, and
 * isSbpEnabled reports true for every instance.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.banks_spb;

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

import merchant.adapter.MerchantViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.thesaurus.HeaderAdapter;
import ui.thesaurus.ThesaurusAdapter;

import thesaurus.ThesaurusModel;

public final class BanksSbpThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * One companion instance, reachable under both static names.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    /**
     * Set to true in the constructor and never changed, so isSbpEnabled always returns true here.
     */
    private final boolean sbpEnabled;

    public BanksSbpThesaurusActivity() {
        super();
        sbpEnabled = true;
    }

    /**
     * Builds the list source by registering the item adapter first and the header adapter second,
     * after wiring the adapter's click callback to the handler below.
     */
    @Override
    public final CompositeItemSource createSearchConfig() {
        CompositeItemSource.Builder builder = new CompositeItemSource.Builder();
        ThesaurusAdapter sbpThesaurusAdapter = new MerchantViewHolder();
        // Click callback given to the adapter; it takes one argument, the tapped ThesaurusModel.
        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public final void onModelSelected(ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                BanksSbpThesaurusActivity banksSbpThesaurusActivity = BanksSbpThesaurusActivity.this;
                // The result is set before finish so that the launching screen receives the intent
                // built from the chosen model.
                banksSbpThesaurusActivity.setResult(RESULT_OK, banksSbpThesaurusActivity.createResultIntent(model));
                ActivityUtils.beforeFinish(BanksSbpThesaurusActivity.this);
                BanksSbpThesaurusActivity.this.finish();
            }

            /**
             * Function1 entry point: casts the argument to ThesaurusModel and returns Unit, so a
             * non-model argument fails with ClassCastException.
             */
            @Override
            public Object invoke(Object obj) {
                onModelSelected((ThesaurusModel) obj);
                return Unit.INSTANCE;
            }
        }
        sbpThesaurusAdapter.setOnItemClick(new ResultHandler());
        CompositeItemSource.Builder builderAddSource = builder.addSource(sbpThesaurusAdapter);
        HeaderAdapter headerAdapter = new HeaderAdapter();
        return builderAddSource.addSource(headerAdapter).build();
    }

    /**
     * The single QueryFilter uses its default query builder, because mask 1 selects the default
     * for its first parameter.
     */
    @Override
    public final ThesaurusConfig buildFilterConfig() {
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.QueryFilter(null, 1, null)};
        ThesaurusType thesaurusType = ThesaurusType.SBP_MEMBER_REF;
        String string = getString(ResourceIds.thesaurus_sbp_banks_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds.thesaurus_sbp_banks_hint);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(ResourceIds.thesaurus_sbp_banks_empty);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Mask 224 (32 + 64 + 128) lets the sixth, seventh and eighth parameters take their
        // defaults, matching the three nulls passed.
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    @Override
    public final boolean isSbpEnabled() {
        return this.sbpEnabled;
    }

    public static final class Companion {
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, BanksSbpThesaurusActivity.class);
        }

        private Companion() {
        }

        /**
         * Used by the static field initialiser; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
