package table

import android.text.SpannableStringBuilder
import app.util.fromHtml
import app.util.stripImages

/**
 * A feedback body (rows of cells) as text: one line a row, the cells of a row apart by a tab.
 * Cells keep their <b> and <i> marks as styles; images are dropped. No body gives no text.
 */
fun List<List<String?>>?.toTable(): CharSequence {
    val text = SpannableStringBuilder()
    this?.forEachIndexed { index, row ->
        if (index > 0) text.append("\n")
        row.forEachIndexed { cellIndex, cell ->
            if (cellIndex > 0) text.append("\t")
            text.append(cell.orEmpty().stripImages().fromHtml())
        }
    }
    return text
}
