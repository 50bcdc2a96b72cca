package thesaurus;

import app.keys.ContentItem;

/**
 * The header row of a thesaurus list. It carries no data, so one instance serves every list.
 */
public final class ThesaurusHeader implements ContentItem {
    public static final ThesaurusHeader INSTANCE = new ThesaurusHeader();

    private ThesaurusHeader() {
    }

    @Override
    public Object content() {
        return "ThesaurusHeader";
    }

    @Override
    public Object id() {
        return "ThesaurusHeader";
    }
}
