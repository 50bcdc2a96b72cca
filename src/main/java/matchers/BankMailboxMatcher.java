package matchers;

import java.util.Locale;

import thesaurus.ThesaurusModel;

/**
 * Search match for the bank-with-mailboxes picker: a row matches when the query, ignoring case
 * and surrounding spaces, occurs in its bank name, its department text, its code (BIC) or its id.
 * An empty query matches every row.
 */
public final class BankMailboxMatcher {

    public boolean matches(String query, ThesaurusModel model) {
        if (model == null) {
            return false;
        }
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (needle.isEmpty()) {
            return true;
        }
        return contains(model.getName(), needle)
                || contains(model.getSecondaryField(), needle)
                || contains(model.getCode(), needle)
                || contains(model.getId(), needle);
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
