package chargecreator;

import java.util.Locale;

import thesaurus.ThesaurusModel;

/**
 * Search match for the charge creator picker: a row matches when the query, ignoring case and
 * surrounding spaces, occurs in its code, its name or its secondary text. An empty query matches
 * every row.
 */
public final class ChargeCreatorMatcher {

    public boolean matches(String query, ThesaurusModel model) {
        if (model == null) {
            return false;
        }
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            return true;
        }
        return contains(model.getCode(), needle)
                || contains(model.getName(), needle)
                || contains(model.getSecondaryField(), needle);
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
