package app.util

/** The text, or defaultValue when the text is null or empty (a blank text is kept). */
fun ifEmptyOr(text: String?, defaultValue: String): String =
    if (text.isNullOrEmpty()) defaultValue else text
