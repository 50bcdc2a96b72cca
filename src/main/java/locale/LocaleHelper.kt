/*
 * Converts a Compose locale to its underlying platform java.util.Locale.
 */
package locale

import java.util.Locale
import androidx.compose.ui.text.intl.Locale as ComposeLocale

object LocaleHelper {
    @JvmStatic
    fun ComposeLocale.toLocale(): Locale {
        return platformLocale
    }
}
