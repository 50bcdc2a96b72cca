package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis;

import model.ThesaurusModel;

import app.search2.ModelNameFilter;

import qt.o_2;
import qt.p;

final class ChargeBasisFilter extends p<Boolean> implements pt.p<String, ThesaurusModel, Boolean> {
    public static final ChargeBasisFilter INSTANCE = new ChargeBasisFilter();

    ChargeBasisFilter() {
        super(2);
    }

    @Override
    public final Boolean p(String queryText, ThesaurusModel model) {
        o_2.f(queryText, "queryText");
        o_2.f(model, "model");
        return new ModelNameFilter().matches(queryText, model);
    }
}
