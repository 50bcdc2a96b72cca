package swift;

import ui.thesaurus.ThesaurusAdapter;

/**
 * The thesaurus adapter of the bank thesaurus screens (SWIFT and Russian banks): each row shows the
 * bank's code and name as ThesaurusAdapter binds them.
 */
public final class SwiftBankAdapter extends ThesaurusAdapter {
    public SwiftBankAdapter() {
        super();
    }
}
