package com.melrinia.mobile.presentation.feature.letters.create

import app.letter.model.LetterScreenModel
import com.melrinia.mobile.databinding.ActivityCreateLetterBinding
import util.empty

/**
 * Fills the letter form with a loaded letter (edit, copy or reply): the subject and the text. The
 * recipient and the account come separately (showItemsPage, showFilterResults), and the attachments
 * through the attachments fragment. A null subject or text clears its field.
 */
fun ActivityCreateLetterBinding.bindLetter(letter: LetterScreenModel) {
    efLetterSubject.text = letter.subject ?: String.empty()
    efLetterTitle.text = letter.body ?: String.empty()
}
