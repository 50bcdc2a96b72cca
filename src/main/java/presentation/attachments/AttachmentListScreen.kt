/*
 * Lays out a document's attachments in a column, one AttachmentItem per entry of
 * state.attachments, with the add button after them. For each entry the load status and the
 * screen's editability choose the icon and its action together, while a tap on the row itself
 * always calls onAttachmentClick.
 */
@file:JvmName("AttachmentListScreenKt")

package presentation.attachments

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.attachment.AttachmentItemModel
import app.attachment.AttachmentSource
import app.attachment.AttachmentsListScreenState
import app.attachments.components.AddAttachmentsButtonKt
import app.attachments.components.AttachmentItemKt
import app.attachments.components.unspecifiedColor
import com.melrinia.mobile.R

/**
 * The attachments of a document: one row per file with its size, and the add button below when
 * the screen may add files. A row being downloaded offers to cancel the download; on an editable
 * screen the other rows offer to remove the file.
 */
@Composable
fun AttachmentListScreen(
    state: AttachmentsListScreenState,
    onAddClick: () -> Unit,
    onDeleteClick: (AttachmentItemModel) -> Unit,
    onAttachmentClick: (AttachmentItemModel) -> Unit,
    onCancelClick: (AttachmentItemModel) -> Unit
) {
    val context = LocalContext.current
    Column {
        for (attachment in state.attachments) {
            val loading = attachment.loadStatus is AttachmentSource.PlaceholderSource
            // Loading is tested first, so a placeholder row on an editable screen gets the cancel
            // case, not delete.
            val icon = when {
                loading -> R.drawable.ic_action_delete
                state.isScreenEditable -> R.drawable.ic_attach_delete
                else -> R.drawable.ic_action_download
            }
            // Same branch order as the icon, so icon and action always agree; on a screen that is
            // neither loading nor editable, the icon tap does the same as a row tap.
            val onIconClick: () -> Unit = when {
                loading -> { { onCancelClick(attachment) } }
                state.isScreenEditable -> { { onDeleteClick(attachment) } }
                else -> { { onAttachmentClick(attachment) } }
            }
            // The size is shown in the platform's short file-size form for the current context.
            AttachmentItemKt.AttachmentItem(
                attachment.name,
                icon,
                Modifier,
                { onAttachmentClick(attachment) },
                onIconClick,
                Formatter.formatShortFileSize(context, attachment.size),
                unspecifiedColor(),
                currentComposer,
                0,
                0
            )
        }
        // Needs both flags: when either the state disallows adding or the screen is not editable,
        // no add button is shown.
        if (state.isAddAttachmentAvailable && state.isScreenEditable) {
            AddAttachmentsButtonKt.addAttachmentsButton(state.maxFilesSizeInBytes, { onAddClick() }, Modifier, currentComposer, 0, 0)
        }
    }
}
