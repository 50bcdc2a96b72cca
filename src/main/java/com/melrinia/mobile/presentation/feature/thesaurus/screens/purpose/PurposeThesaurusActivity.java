/*
 * Sets up the full-screen picker of cash withdrawal purposes. buildFilterConfig gives the base
 * activity one model filter. For each query and thesaurus entry, that filter reads the already
 * chosen purposes from this activity's intent and asks IncomeSourceSelectionFilter whether the
 * entry matches. That filter, the title, hint and empty texts and the PURPOSE thesaurus type make
 * up the config. PurposeIntentFactory.createIntent writes the extras the filter reads, so the key
 * for the chosen purposes must stay the same on both sides.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.purpose;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import app.model.enums.ThesaurusType;
import config.ThesaurusConfig;
import config.ThesaurusFilter;

import destination.Destination;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import selection.IncomeSourceSelectionFilter;

import thesaurus.ThesaurusModel;

/**
 * Picker of a cash withdrawal purpose for one row of the cash request. The launch intent carries
 * the row position, its amount and the purposes already chosen; those are not offered again, and
 * the result repeats the position and the amount.
 */
public final class PurposeThesaurusActivity extends FullScreenThesaurusActivity {
    /**
     * The single instance callers use to build the launch intent.
     */
    public static final PurposeIntentFactory factory = new PurposeIntentFactory(null);

    /**
     * API 33 and later offer the class-typed getParcelableArrayListExtra, while older releases
     * only have the untyped one. A missing extra gives an empty list, so no entry is left out of
     * the picker.
     */
    private final ArrayList<Destination> readSelectedPurposes(Intent intent) {
        ArrayList list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_PURPOSES", Destination.class)
                : intent.getParcelableArrayListExtra("EXTRA_KEY_SELECTED_PURPOSES");
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public final ThesaurusConfig buildFilterConfig() {
        // The same rule as for income sources: chosen entries are left out, the rest match by
        // the start of their code or name.
        final class SelectedPurposesFilter extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
            SelectedPurposesFilter() {
                super(2);
            }

            @Override
            public final Boolean invoke(String queryText, ThesaurusModel model) {
                Intrinsics.checkNotNullParameter(queryText, "queryText");
                Intrinsics.checkNotNullParameter(model, "model");
                Intent intent = PurposeThesaurusActivity.this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // The intent is read and the filter built anew on every call, that is once per
                // entry checked, so the exclusions follow whatever intent the activity holds at
                // that moment.
                return new IncomeSourceSelectionFilter(readSelectedPurposes(intent)).matches(queryText, model);
            }
        }
        ThesaurusFilter[] filters = {new ThesaurusFilter.ModelFilter(new SelectedPurposesFilter())};
        String title = getString(R.string.thesaurus_cash_purpose_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String hint = getString(R.string.thesaurus_cash_purpose_hint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        String empty = getString(R.string.thesaurus_cash_purpose_empty);
        Intrinsics.checkNotNullExpressionValue(empty, "getString(...)");
        return new ThesaurusConfig(filters, ThesaurusType.PURPOSE, title, hint, empty, null, null, null, 224, null);
    }

    public static final class PurposeIntentFactory {
        private PurposeIntentFactory() {
        }

        public PurposeIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, int itemPosition, BigDecimal itemAmount, List<Destination> selectedPurposes) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(itemAmount, "itemAmount");
            Intrinsics.checkNotNullParameter(selectedPurposes, "selectedPurposes");
            Intent intent = new Intent(context, PurposeThesaurusActivity.class);
            intent.putExtra("EXTRA_KEY_PURPOSE_ITEM_POSITION", itemPosition);
            // The amount travels as text; the caller reads it back with new BigDecimal(text).
            intent.putExtra("EXTRA_KEY_PURPOSE_ITEM_AMOUNT", itemAmount.toString());
            // putParcelableArrayListExtra takes an ArrayList, so the given list is copied into
            // one. Changes the caller later makes to its own list do not reach the intent.
            intent.putParcelableArrayListExtra("EXTRA_KEY_SELECTED_PURPOSES", new ArrayList<>((Collection<Destination>) selectedPurposes));
            return intent;
        }
    }
}
