package contactmodel

/** The contact screen's subject: the contractor, and the contact to edit (null for a new one). */
data class ContactParams(
    val contactId: Long?,
    val contractorId: Long
)
