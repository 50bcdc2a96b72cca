package summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The summary of a multiple selection: one line per selected group with its title, subtitle and
 * selected count.
 */
object SelectionSummaryView {

    @JvmStatic
    @Composable
    fun Content(items: List<SelectedItem>) {
        Column {
            for (item in items) {
                Row {
                    Text(item.title + " " + item.subtitle)
                    Text(" " + item.count)
                }
            }
        }
    }
}
