package search;

import thesaurus.ThesaurusModel;

/**
 * A client-side check of whether a loaded thesaurus record is shown for the typed text.
 */
public abstract class ModelFilter {

    public abstract boolean matches(String queryText, ThesaurusModel model);
}
