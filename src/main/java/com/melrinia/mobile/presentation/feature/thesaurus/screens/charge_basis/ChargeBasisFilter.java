/*
 * Two-argument predicate used by the charge basis screen's model filter: given the typed text and
 * a model, it reports whether the model matches by name. It delegates each check to a new
 * ModelNameFilter.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.charge_basis;

import thesaurus.ThesaurusModel;

import app.search2.ModelNameFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ChargeBasisFilter extends Lambda<Boolean> implements Function2<String, ThesaurusModel, Boolean> {
    /**
     * Stateless, so one shared instance serves every filter.
     */
    public static final ChargeBasisFilter INSTANCE = new ChargeBasisFilter();

    ChargeBasisFilter() {
        super(2);
    }

    /**
     * Both arguments are checked for null first; the match result is then boxed as Boolean.
     */
    @Override
    public final Boolean invoke(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        return new ModelNameFilter().matches(queryText, model);
    }
}
