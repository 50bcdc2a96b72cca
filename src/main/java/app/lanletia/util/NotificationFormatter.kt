package app.lanletia.util

import app.crypto3.Base64Codec
import app.feedback.FeedbackRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import feedback.NotificationFormatterResult

/**
 * Reads the messenger's feedback notifications: an application/json content is a Base64 encoded
 * JSON request with a version, an external id, a header and body table, and the actions to answer
 * with.
 */
object NotificationFormatter {

    // The object under the name its Java callers use.
    @JvmField
    val instance: NotificationFormatter = this

    /**
     * The request a notification's content holds. Content of another type, or JSON that is not a
     * request, gives a result with version -1.
     */
    fun format(content: String, mimeType: String): NotificationFormatterResult {
        if (mimeType != "application/json") {
            return NotificationFormatterResult.unreadable()
        }
        return try {
            Gson().fromJson(Base64Codec.instance.decodeText(content), NotificationFormatterResult::class.java)
                ?: NotificationFormatterResult.unreadable()
        } catch (e: JsonParseException) {
            NotificationFormatterResult.unreadable()
        }
    }

    /**
     * The request the JSON content holds; the caller checks its version.
     */
    fun getV1FeedbackRequestFromJson(json: String, mimeType: String): FeedbackRequest {
        // Base64Codec gives the text back as it is when it is not Base64, so content that was
        // already decoded parses too.
        val text = Base64Codec.instance.decodeText(json)
        return Gson().fromJson(text, FeedbackRequest::class.java)
    }
}
