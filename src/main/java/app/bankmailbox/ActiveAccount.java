package app.bankmailbox;

import thesaurus.ThesaurusModel;

/**
 * A bank (branch) the user can write to: a row of the banks-with-mailboxes thesaurus, as the
 * letter screens pick the addressee from it. Only rows of active departments are offered.
 */
public interface ActiveAccount extends ThesaurusModel {
}
