package contactmodel

import app.keys.ContentItem
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A contact person of a contractor. A new contact has id 0 and empty texts.
 */
data class ContactItem(
    val contractorId: Long,
    val contact: Details
) : ContentItem {

    /** Bit 1 of mask gives contact its default, an empty new contact. */
    constructor(contractorId: Long, contact: Details?, mask: Int, marker: DefaultConstructorMarker?) :
        this(contractorId, if (mask and 2 != 0) Details(0L, "", "", "", "") else contact!!)

    override fun id(): Any = contact.id

    override fun content(): Any = contact.name + contact.position + contact.phone + contact.email

    /**
     * The contact's fields. surname and company are the edit screen's names for the contact's
     * position and e-mail (its copy sets them; the presenter sends them as position and email).
     */
    data class Details(
        val id: Long,
        val name: String,
        val surname: String,
        val phone: String,
        val company: String
    ) {
        val position: String get() = surname
        val email: String get() = company
    }
}
