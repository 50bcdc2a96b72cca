/*
 * Draws the bank contact block as a padded, full-width column that holds up to two tappable text
 * rows taken from state.lanleNix. A row appears only when its value is non-empty, and a tap passes
 * that same value to the matching callback. When both values are empty, the column is still laid
 * out, with nothing inside.
 */
package screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.presentation.feature.bank_contact.LanleNixState

/**
 * The bank's contacts: its phone number and e-mail, each shown when known. Tapping the phone calls
 * onCallClick with it, tapping the e-mail calls onEmailClick.
 */
object BankContactScreen {

    @JvmStatic
    @Composable
    fun render(state: LanleNixState, onEmailClick: (String) -> Unit, onCallClick: (String) -> Unit) {
        val contacts = state.lanleNix
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            val phone = contacts.phoneNumber
            if (phone.isNotEmpty()) {
                // clickable comes before the vertical padding, so the whole padded row takes the
                // tap, not only the text.
                Text(
                    text = phone,
                    modifier = Modifier.fillMaxWidth().clickable { onCallClick(phone) }.padding(vertical = 12.dp)
                )
            }
            val email = contacts.email
            if (email.isNotEmpty()) {
                Text(
                    text = email,
                    modifier = Modifier.fillMaxWidth().clickable { onEmailClick(email) }.padding(vertical = 12.dp)
                )
            }
        }
    }
}
