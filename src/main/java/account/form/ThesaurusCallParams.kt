package account.form

import app.model.enums.ThesaurusType

/**
 * What a form field asks for when it opens a directory (thesaurus) screen: the directory, and the
 * client it is opened for.
 */
data class ThesaurusCallParams(
    val thesaurusName: ThesaurusType,
    val clientId: String?,
    val clientType: String,
)
