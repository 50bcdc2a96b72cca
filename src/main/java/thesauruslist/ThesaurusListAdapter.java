package thesauruslist;

import ui.thesaurus.ThesaurusAdapter;

/**
 * The thesaurus adapter of the single-choice thesaurus screens (identity document types,
 * employees): rows as ThesaurusAdapter binds them.
 */
public final class ThesaurusListAdapter extends ThesaurusAdapter {
    public ThesaurusListAdapter() {
        super();
    }
}
