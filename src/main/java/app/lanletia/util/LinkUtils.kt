/*
 * Turns matches of a link pattern in a TextView into clickable spans and reports taps to a
 * listener, and can also load an image from the first URL in a text. linkifyText sets the spans,
 * installs a TouchLinkMovementMethod and hooks click and long-click listeners. On a finger lift
 * the movement method records whether the touched span's URL matched and was opened. onLinkClick
 * then reads that stored state to choose between onLinkOpened and onBlankTap. extractUrls,
 * loadLinkDrawables and linkifyText share the default URL pattern.
 */
package app.lanletia.util

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.core.Maybe
import java.io.InputStream
import java.net.URL
import java.util.regex.Pattern

object LinkUtils {

    interface LinkListener {
        fun onLinkLongPress()
        fun onLinkOpened(url: String?)
        fun onBlankTap()
    }

    class TouchLinkMovementMethod : LinkMovementMethod() {

        /**
         * Holds the result of the last ACTION_UP. It is true only when the touched span's URL
         * matched its pattern and was opened, and it is reset on every lift.
         */
        var matched = false
            private set
        var url: String? = null
            private set

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                matched = false
                url = null
                // Converts the touch point to layout coordinates by removing padding and adding
                // scroll, so the layout can map it to a line and character offset. Example: a
                // touch at x=120 with 16 px left padding and scrollX 0 gives x=104.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Gets the spans covering the single offset under the finger, and only the first
                // is tried. When one is found its result is returned and the superclass is skipped
                // for that lift.
                val spans = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (spans.isNotEmpty()) {
                    val span = spans[0] as PatternUrlSpan
                    matched = span.clickIfMatches(widget)
                    url = span.url
                    return matched
                }
            }
            // Any other action, or a lift away from every span, goes to the default
            // LinkMovementMethod and reports not handled. After a lift, matched stays false.
            super.onTouchEvent(widget, buffer, event)
            return false
        }

    }

    /**
     * A URL span that opens its URL only when the whole URL matches the given pattern, not on
     * every click.
     */
    class PatternUrlSpan(url: String, private val pattern: Pattern) : URLSpan(url) {

        fun clickIfMatches(widget: View): Boolean {
            // matches() needs the full URL to fit the pattern, not just part of it.
            val matched = pattern.matcher(url).matches()
            if (matched) {
                super.onClick(widget)
            }
            return matched
        }
    }

    /**
     * The default pattern matches http, https or ftp, then :// and a run of URL characters. Group
     * 1 spans the whole match, and linkifyText takes the span bounds from group 1.
     */
    private val urlPattern: Pattern =
        Pattern.compile("((https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+))")

    /**
     * Emits the image decoded from the first URL in the text, or completes empty when the text has
     * no URL or the decode returns null. The download runs only on subscription, on whatever
     * scheduler the caller chooses.
     */
    fun loadLinkDrawables(text: String): Maybe<Drawable> {

        val links = extractUrls(text)

        return if (links.isNotEmpty()) {
            Maybe.fromCallable { loadDrawableFromUrl(links) }
        } else Maybe.empty()
    }

    /**
     * Reads only the first extracted link. The URL's content is cast to an InputStream, which is
     * closed after decoding.
     */
    private fun loadDrawableFromUrl(link: ArrayList<String>): Drawable? {
        val url = URL(link[0])
        val inputStream = url.content as InputStream
        return inputStream.use { Drawable.createFromStream(it, "name") }
    }

    private fun extractUrls(text: String): ArrayList<String> {

        val links = ArrayList<String>()
        val matcher = urlPattern.matcher(text)

        while (matcher.find()) {
            var url = matcher.group()
            // A link wrapped in parentheses is stored without them
            if (url.startsWith("(") && url.endsWith(")")) {
                url = url.substring(1, url.length - 1)
            }
            links.add(url)
        }
        return links
    }

    fun linkifyText(
        textView: TextView,
        linkListener: LinkListener?,
        pattern: String? = null,
    ) {
        val text = textView.text.toString()
        if (TextUtils.isEmpty(text)) {
            return
        }

        val spannable = SpannableString(text)
        // A custom pattern needs a capture group 1, because that group's bounds become the span.
        // The span later checks its URL again against this same pattern.
        val pattern0: Pattern = if (!pattern.isNullOrEmpty()) {
            Pattern.compile(pattern)
        } else {
            urlPattern
        }
        val m = pattern0.matcher(text)
        while (m.find()) {
            val url = m.group(1)
            spannable.setSpan(PatternUrlSpan(url, pattern0), m.start(1), m.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE)

        val linkMovementMethod = TouchLinkMovementMethod()
        textView.movementMethod = linkMovementMethod

        // Without a listener, matching links still open through the span, but no click or
        // long-click callbacks are installed.
        linkListener?.let {
            textView.setOnClickListener { v ->
                onLinkClick(linkMovementMethod, linkListener, v)
            }
            textView.setOnLongClickListener { v ->
                onLinkLongClick(linkListener, v)
            }
        }
    }

    private fun onLinkClick(
        linkMovementMethod: TouchLinkMovementMethod,
        listener: LinkListener,
        view: View,
    ) {
        if (linkMovementMethod.matched) {
            listener.onLinkOpened(linkMovementMethod.url)
        } else {
            listener.onBlankTap()
        }
    }

    private fun onLinkLongClick(listener: LinkListener, view: View): Boolean {
        listener.onLinkLongPress()
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
