package strings

/** The empty string, for places that name it explicitly. */
fun String.Companion.empty(): String = ""
