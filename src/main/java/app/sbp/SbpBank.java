package app.sbp;

import thesaurus.ThesaurusModel;

/**
 * An SBP member bank, as the SBP_MEMBER_REF reference book gives it: id (the member id), name,
 * secondary text and code.
 */
public interface SbpBank extends ThesaurusModel {
}
