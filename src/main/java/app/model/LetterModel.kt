/*
 * Wraps a letter's raw field map with typed accessors under fixed keys. Accessors built on
 * getValue throw NoSuchElementException when a key is missing and ClassCastException when the
 * value is not a String. Flag accessors compare against MessageFlag values. Equality and hash come
 * only from the map, so label and filter are ignored.
 */
package app.model

import app.document.model.MessageFlag

class LetterModel(letterFields: Map<String, Any>) {
    private val fields = letterFields

    var label: String = ""

    var filter: String = ""

    fun getDocId() = fields.getValue("DOC_ID") as String

    fun getDate() = fields.getValue("DATE_DOC") as String

    // Falls back to 0 when the status is missing or not a number
    fun getStatus() = fields["STATUS_DOC"].toString().toIntOrNull() ?: 0

    fun getStatusDocExtra() = fields.getValue("STATUS_DOC_EXTRA") as String

    fun getSubject() = fields.getValue("SUBJ_LETTER") as String

    fun getBody() = fields.getValue("LETTER_BODY") as String

    fun getSender() = fields.getValue("SENDER") as String

    fun getRecipient() = fields.getValue("RECIPIENT") as String

    fun getMailboxId() = fields.getValue("MAILBOX_ID") as String

    fun getClnAccount() = fields.getValue("CLN_ACCOUNT") as String

    /**
     * A missing key gives false, and equals needs the stored value to be the same type as the flag
     * value.
     */
    fun isRead() = fields["READED"]?.equals(MessageFlag.READED.value) ?: false

    fun isImportant() = fields["IMPORTANCE"]?.equals(MessageFlag.IMPORTANCE_HIGH.value) ?: false

    fun isMarked() = fields["MARKED"]?.equals(MessageFlag.MARKED.value) ?: false

    /**
     * Throws NumberFormatException when the count is not an integer string.
     */
    fun getAttachmentCount() = (fields.getValue("ATT_CNT") as String).toInt()

    override fun toString(): String {
        return "LetterModel(letterFields=$fields)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LetterModel) return false

        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        return fields.hashCode()
    }
}
