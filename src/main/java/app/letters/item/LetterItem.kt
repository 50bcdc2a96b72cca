/*
 * Draws one row of the letters list and its overflow menu in Compose. The JvmName makes Java see
 * these functions on a class named LetterItemKt. LetterItem lays out the row and passes the item
 * to the callbacks, and LetterActionsMenu picks which actions to offer from the item's folder and
 * rights. Neither function keeps any letter state: star, read mark and rights all come from the
 * item, so a changed row needs a new item.
 */
@file:JvmName("LetterItemKt")

package app.letters.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.letter.model2.LetterItemModel
import com.melrinia.mobile.R
import letters.folder.LettersFolder

/**
 * One letter row: the other party (the sender of an incoming letter, the recipient of an outgoing
 * one), the date, the subject, the attachment count, the star and a menu of the actions the
 * letter's rights allow. An unread letter's party and subject are bold.
 */
@Composable
fun LetterItem(
    item: LetterItemModel,
    onItemClicked: (LetterItemModel) -> Unit,
    onFavouriteClick: (LetterItemModel) -> Unit,
    onReplyClick: (LetterItemModel) -> Unit,
    onCopyClick: (LetterItemModel) -> Unit,
    onPrintClick: (LetterItemModel) -> Unit,
    onDeleteClick: (LetterItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val weight = if (item.isRead) FontWeight.Normal else FontWeight.Bold
    // Any folder other than INBOX shows the recipient.
    val party = if (item.letterTab == LettersFolder.INBOX) item.sender else item.recipient
    // clickable comes before padding, so the whole row, padding included, responds to a tap.
    Column(
        modifier
            .fillMaxWidth()
            .clickable { onItemClicked(item) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the party all the width the date leaves free. This pushes the date
            // to the right edge and ends a long name with an ellipsis.
            Text(
                text = party,
                modifier = Modifier.weight(1f),
                fontWeight = weight,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(text = item.date, maxLines = 1)
        }
        // An important letter gets a "! " prefix on its subject; for example, "Invoice" shows as
        // "! Invoice".
        Text(
            text = if (item.isImportant) "! " + item.subject else item.subject,
            fontWeight = weight,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This text stays in place, empty, when there are no attachments, so its weight still
            // pushes the star and the menu to the right.
            Text(
                text = if (item.attachCount > 0) stringResource(R.string.letter_item_attachments, item.attachCount) else "",
                modifier = Modifier.weight(1f),
            )
            // The tap only calls back. The glyph changes only when a new item with another
            // isFavorite value is passed in.
            TextButton(onClick = { onFavouriteClick(item) }) {
                // A filled glyph when the letter is a favorite, an outlined one otherwise.
                Text(text = if (item.isFavorite) "\u2605" else "\u2606")
            }
            LetterActionsMenu(item, onReplyClick, onCopyClick, onPrintClick, onDeleteClick)
        }
    }
}

/**
 * Reply only to an incoming letter, reply and copy only with the right to create letters,
 * delete only with the right to delete; print is always offered.
 */
@Composable
private fun LetterActionsMenu(
    item: LetterItemModel,
    onReplyClick: (LetterItemModel) -> Unit,
    onCopyClick: (LetterItemModel) -> Unit,
    onPrintClick: (LetterItemModel) -> Unit,
    onDeleteClick: (LetterItemModel) -> Unit,
) {
    // remember keeps the open state across recompositions of this row. The menu starts closed.
    var expanded by remember { mutableStateOf(false) }
    Box {
        // Tapping this button opens the menu; the menu's own onDismissRequest is what closes it on
        // an outside tap.
        TextButton(onClick = { expanded = true }) {
            Text(text = "\u22EE")
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            if (item.letterTab == LettersFolder.INBOX && item.canCreateLetter()) {
                // expanded is cleared before the callback, so the menu is dismissed whatever the
                // callback does next. The other entries follow the same order.
                DropdownMenuItem(onClick = { expanded = false; onReplyClick(item) }) {
                    Text(stringResource(R.string.letter_action_reply))
                }
            }
            if (item.canCreateLetter()) {
                DropdownMenuItem(onClick = { expanded = false; onCopyClick(item) }) {
                    Text(stringResource(R.string.letter_action_copy))
                }
            }
            // Unlike the other entries, this one has no condition, so the menu is never empty.
            DropdownMenuItem(onClick = { expanded = false; onPrintClick(item) }) {
                Text(stringResource(R.string.letter_action_print))
            }
            if (item.canDelete()) {
                DropdownMenuItem(onClick = { expanded = false; onDeleteClick(item) }) {
                    Text(stringResource(R.string.letter_action_delete))
                }
            }
        }
    }
}
