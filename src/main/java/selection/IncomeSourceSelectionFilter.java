package selection;

import java.util.List;

import app.util.StringExtKt;

import destination.Destination;

import kotlin.jvm.internal.Intrinsics;

import search.ModelFilter;

import thesaurus.ThesaurusModel;

/**
 * Income source search that leaves out the sources already chosen for the payment: a record is
 * shown when no selected source has its code and its code or name begins with the typed text,
 * ignoring case.
 */
public final class IncomeSourceSelectionFilter extends ModelFilter {
    private final List<? extends Destination> selected;

    public IncomeSourceSelectionFilter(List<? extends Destination> selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.selected = selected;
    }

    @Override
    public boolean matches(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        for (Destination destination : this.selected) {
            if (Intrinsics.areEqual(destination.getCode(), model.getCode())) {
                return false;
            }
        }
        return StringExtKt.startsWithIgnoreCase(model.getCode(), queryText)
                || StringExtKt.startsWithIgnoreCase(model.getName(), queryText);
    }
}
