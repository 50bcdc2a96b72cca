/*
 * Formats message content and dates for display. Message bodies go through toMimeSpanned, which
 * decodes them with Base64Codec and renders HTML only for text/html. buildNotificationSpans drops
 * PNG items and, for JSON, replaces the decoded text with the feedback title followed by its body
 * as a table. The other helpers label a date relative to the current day, build a bracketed tag
 * from HCS fields and space out a code in pairs.
 */
package app.lanletia.util

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.format.DateFormat
import app.crypto3.Base64Codec
import app.model.client.HcsSystem
import app.resources.StringIds
import table.toTable
import java.util.Calendar
import java.util.Date

object MessageFormatter {

    // The object under the name its Java callers use.
    @JvmField
    val instance: MessageFormatter = this

    fun buildNotificationSpans(message: Collection<Pair<String, String>>): ArrayList<Spanned> {
        // Each pair is (encoded body, MIME type). PNG entries are skipped entirely, so the result
        // can be shorter than the input.
        val items = message.filter { !it.second.equals("image/png") }
        val data: ArrayList<Spanned> = arrayListOf()
        for (item in items) {
            var message = toMimeSpanned(item.first, item.second)
            if (item.second.equals("application/json")) {
                message = buildJsonSpan(message.toString(), item.second)
            }
            data.add(message)
        }
        return data
    }

    fun formatMediumDate(context: Context, dateTime: Date): String {
        return DateFormat.getMediumDateFormat(context).format(dateTime)
    }

    fun formatTime(context: Context, dateTime: Date): String {
        return DateFormat.getTimeFormat(context).format(dateTime)
    }

    fun formatRelativeDate(context: Context, time: Long): String {
        val messageDate = Date(time)
        // today becomes midnight at the start of tomorrow and todayStart becomes midnight today. A
        // time at or after tomorrow's midnight shows a date, one since today's midnight gets the
        // today label, one during the previous day gets the yesterday label, and anything older
        // shows a date. Example: at 15:00, a message from 23:30 the night before falls between the
        // two midnights and gets the yesterday label.
        val diff = Calendar.getInstance()
        diff.time = messageDate
        val today = Calendar.getInstance()
        today.set(Calendar.MILLISECOND, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.add(Calendar.DATE, 1)
        val todayStart = today.clone() as Calendar
        todayStart.add(Calendar.DATE, -1)
        if (diff >= today) {
            return DateFormat.getDateFormat(context).format(messageDate)
        }
        if (diff >= todayStart) {
            return context.getString(StringIds.todayLabel)
        }
        todayStart.add(Calendar.DATE, -1)
        if (diff >= todayStart) {
            return context.getString(StringIds.yesterdayLabel)
        }
        return DateFormat.getDateFormat(context).format(messageDate)
    }

    fun buildHcsTag(hcsType: String, hcsId: String, hcsMonth: String, hcsYear: String): String {
        var message = "$hcsType$hcsId"
        // IPD systems get only the type followed by the id. Any other system also gets a suffix
        // made of a fixed prefix, the month padded to two digits (3 becomes 03), a dot and the
        // year. The result is wrapped in angle brackets.
        if (HcsSystem.fromType(hcsType) != HcsSystem.IPD) {
            message += ";ПРД${hcsMonth.padStart(2, '0')}.${hcsYear}"
        }
        return "<$message>"
    }

    fun formatCodeGroups(code: String): String {
        val foramtedCode = StringBuilder()
        // Splits the code into two-character groups separated by four spaces and trims the
        // trailing spaces. An odd length leaves one final character, so 12345 gives 12    34    5.
        for (group in code.chunked(2)) {
            foramtedCode.append("$group    ")
        }
        return foramtedCode.trimEnd().toString()
    }

    /**
     * JSON and PNG fall through to the same plain decoded text as any unknown type. Only text/html
     * is parsed as HTML, in legacy mode.
     */
    fun toMimeSpanned(message: String, mimeType: String): Spanned {
        when (mimeType) {
            "application/json" -> { /* do nothing */ }
            "image/png" -> { /* do nothing */ }
            "text/html" -> {
                return Html.fromHtml(Base64Codec.instance.decodeText(message), Html.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                return SpannedString(Base64Codec.instance.decodeText(message))
            }
        }
        return SpannedString(Base64Codec.instance.decodeText(message))
    }

    private fun buildJsonSpan(s: String, mime: String): Spanned {
        // Here s is already decoded text, because buildNotificationSpans turns the span back into
        // a string before calling this.
        val feedback = NotificationFormatter.getV1FeedbackRequestFromJson(s, mime)
        val text = TextUtils.concat(feedback.content.title, "\n", "\n", feedback.content.body.toTable())
        return SpannedString(text)
    }

}
