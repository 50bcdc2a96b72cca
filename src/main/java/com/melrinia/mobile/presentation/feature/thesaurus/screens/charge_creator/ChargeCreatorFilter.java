/*
 * Query-and-model predicate for the charge creator screen. Each call checks both arguments for
 * null and delegates to a new ChargeCreatorMatcher, whose answer is returned boxed.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_creator;

import thesaurus.ThesaurusModel;

import chargecreator.ChargeCreatorMatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ChargeCreatorFilter extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
    /**
     * Single stateless instance, passed into the screen's ModelFilter.
     */
    public static final ChargeCreatorFilter INSTANCE = new ChargeCreatorFilter();

    ChargeCreatorFilter() {
        super(2);
    }

    /**
     * Creates a matcher per call, so no match state carries over between models.
     */
    @Override
    public final Boolean invoke(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        return new ChargeCreatorMatcher().matches(queryText, model);
    }
}
