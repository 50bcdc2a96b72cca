package app.util

/** The empty string. */
fun String.Companion.empty(): String = ""

/** The text, or defaultValue when the text is empty (a blank text is kept). */
fun String.ifEmptyOr(defaultValue: String): String = StringExtKt.ifEmptyOr(this, defaultValue)

/** The text of the HTML markup, styled. */
fun String.fromHtml(): CharSequence = StringExtKt.fromHtml(this)

/** The text without its <img> tags. */
fun String.stripImages(): String = StringExtKt.stripImages(this)
