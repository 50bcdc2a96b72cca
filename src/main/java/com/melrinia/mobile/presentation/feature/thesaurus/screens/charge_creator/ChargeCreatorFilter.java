package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator;

import model.ThesaurusModel;

import chargecreator.ChargeCreatorMatcher;

import qt.o_2;
import qt.p;

final class ChargeCreatorFilter extends p<Boolean> implements pt.p<String, ThesaurusModel, Boolean> {
    public static final ChargeCreatorFilter INSTANCE = new ChargeCreatorFilter();

    ChargeCreatorFilter() {
        super(2);
    }

    @Override
    public final Boolean p(String queryText, ThesaurusModel model) {
        o_2.f(queryText, "queryText");
        o_2.f(model, "model");
        return new ChargeCreatorMatcher().matches(queryText, model);
    }
}
