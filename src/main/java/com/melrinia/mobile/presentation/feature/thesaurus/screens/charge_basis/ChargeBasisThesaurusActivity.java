package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis;

import android.content.Context;
import android.content.Intent;

import app.model.enums.ThesaurusType;
import app.resources.ResourceIds;

import config.ThesaurusConfig;
import config.ThesaurusFilter;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import qt.h_2;
import qt.o_2;

public final class ChargeBasisThesaurusActivity extends FullScreenThesaurusActivity {
    public static final Companion companion = new Companion(null);

    @Override
    public final ThesaurusConfig buildFilterConfig() {
        ThesaurusFilter[] thesaurusFilterArr = {new ThesaurusFilter.ModelFilter(ChargeBasisFilter.INSTANCE)};
        ThesaurusType thesaurusType = ThesaurusType.CHARGE_BASIS;
        String string = getString(ResourceIds.thesaurus_charge_basis_title);
        o_2.e(string, "getString(...)");
        String string2 = getString(ResourceIds.thesaurus_charge_basis_hint);
        o_2.e(string2, "getString(...)");
        String string3 = getString(ResourceIds.thesaurus_charge_basis_empty);
        o_2.e(string3, "getString(...)");
        return new ThesaurusConfig(thesaurusFilterArr, thesaurusType, string, string2, string3, null, null, null, 224, null);
    }

    public static final class Companion {
        public final Intent createIntent(Context ctx) {
            o_2.f(ctx, "ctx");
            return new Intent(ctx, ChargeBasisThesaurusActivity.class);
        }

        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
