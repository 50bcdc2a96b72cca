/*
 * Parses a numeric count returned as text into a `Long` after removing every double-quote
 * character; one shared instance is used as a map function.
 */
package app.documents2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class IndicatorNumberParser extends Lambda<Long> implements Function1<String, Long> {
    public static final IndicatorNumberParser INSTANCE = new IndicatorNumberParser();

    IndicatorNumberParser() {
        super(1);
    }

    @Override
    public final Long invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Case-sensitive removal of quotes, then parsing. For example, `"42"` with surrounding
        // quotes becomes 42, while an empty string or text such as "4a" throws
        // `NumberFormatException`.
        return Long.parseLong(StringsKt.replace(it, "\"", "", false));
    }
}
