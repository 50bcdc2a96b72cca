package helpscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.esign.key.KeyRequestType
import com.melrinia.mobile.R

/**
 * The help screen's list: one row per instruction (the key request types, in their declared
 * order). Tapping a row calls onInstructionClick with its type.
 */
@Composable
fun HelpScreen(onInstructionClick: (KeyRequestType) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        for (type in KeyRequestType.values()) {
            Text(
                text = stringResource(instructionTitle(type)),
                modifier = Modifier.fillMaxWidth().clickable { onInstructionClick(type) }.padding(vertical = 12.dp)
            )
        }
    }
}

/** The row title of an instruction type. */
fun instructionTitle(type: KeyRequestType): Int = when (type) {
    KeyRequestType.OWNER_NEW_KEY -> R.string.help_instruction_owner_new_key
    KeyRequestType.EMPLOYEES_ACCESS -> R.string.help_instruction_employees_access
    KeyRequestType.EMPLOYEE_NEW_KEY -> R.string.help_instruction_employee_new_key
    KeyRequestType.EMPLOYEE_ES_ACTIVATION -> R.string.help_instruction_employee_es_activation
}
