package app.util

/** The entries whose values are present, with the values as text. */
fun Map<String, Any?>.toStringMap(): Map<String, String> =
    entries.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
