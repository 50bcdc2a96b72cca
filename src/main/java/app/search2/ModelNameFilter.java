/*
 * Search filter that accepts a thesaurus model when startsWithIgnoreCase holds for its id or its
 * name against the query text.
 */
package app.search2;

import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import search.ModelFilter;

import thesaurus.ThesaurusModel;

public final class ModelNameFilter extends ModelFilter {
    @Override
    public boolean matches(@NotNull String queryText, @NotNull ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        // The id is checked first; || skips the name check once the id matches, and a model whose
        // id fails but name matches still passes.
        return StringExtKt.startsWithIgnoreCase(model.getId(), queryText) ||
                StringExtKt.startsWithIgnoreCase(model.getName(), queryText);
    }
}
