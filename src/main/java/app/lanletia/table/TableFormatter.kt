package app.lanletia.table

import table.toTable

/**
 * A feedback notification's body table as text, as the notification menu copies it: rows on
 * their own lines, cells apart by tabs (table.toTable).
 */
object TableFormatter {

    fun format(rows: List<List<String?>>?): CharSequence = rows.toTable()
}
