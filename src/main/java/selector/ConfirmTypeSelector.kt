/*
 * Renders the document confirmation choice from a settings state as a column of radio rows, one
 * for VSK and one for SMS. ConfirmTypeSelector decides which rows exist and which one is checked.
 * ConfirmTypeOption draws a row whose full width is the tap target. A tap only reports the type,
 * so the checked row changes only when a new state comes in.
 */
package selector

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.R
import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.SettingsDocumentConfirmState
import confirm.ConfirmType

/**
 * Choice of how documents are confirmed: through the notification app (VSK) or by SMS. Only the
 * visible options are shown; the selected one is checked; while changes are blocked nothing can be
 * picked. A pick reports the type to onTypeSelected.
 */
@Composable
fun ConfirmTypeSelector(state: SettingsDocumentConfirmState, onTypeSelected: (ConfirmType) -> Unit) {
    // When the options are hidden, nothing is emitted at all, not even an empty column.
    if (!state.optionsVisible) return
    Column(modifier = Modifier.fillMaxWidth()) {
        if (state.vskOptionVisible) {
            // selected compares against the state's type, so when that type is neither VSK nor
            // SMS, no row is checked.
            ConfirmTypeOption(
                title = state.vskOptionTitle,
                description = state.vskOptionDescription,
                selected = state.selectedConfirmType == ConfirmType.VSK,
                enabled = !state.changesBlocked,
                onClick = { onTypeSelected(ConfirmType.VSK) }
            )
        }
        if (state.smsOptionVisible) {
            // Unlike the VSK row, whose text comes from the state, this row takes its title from a
            // string resource and has no description.
            ConfirmTypeOption(
                title = stringResource(R.string.confirm_type_sms_title),
                description = "",
                selected = state.selectedConfirmType == ConfirmType.SMS,
                enabled = !state.changesBlocked,
                onClick = { onTypeSelected(ConfirmType.SMS) }
            )
        }
    }
}

@Composable
private fun ConfirmTypeOption(title: String, description: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, enabled = enabled, onClick = onClick)
            .padding(16.dp)
    ) {
        // onClick is null, so the button takes no taps itself. The row's selectable handles them
        // and ignores them while enabled is false.
        RadioButton(selected = selected, onClick = null, enabled = enabled)
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(text = title)
            // An empty description, which the SMS row always passes, leaves only the title line.
            if (description.isNotEmpty()) {
                Text(text = description)
            }
        }
    }
}
