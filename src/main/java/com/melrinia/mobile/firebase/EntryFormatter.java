/*
 * Turns one key/value pair into the text "key:value", used to render each entry of a push data map
 * when the map is joined into one string.
 */
package com.melrinia.mobile.firebase;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntryFormatter extends Lambda implements Function1 {

    public static final EntryFormatter INSTANCE = new EntryFormatter();

    EntryFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        return format((Pair<String, String>) it);
    }

    public final CharSequence format(final Pair<String, String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final String first = it.getFirst();
        final String second = it.getSecond();
        // No escaping is done, so a key or value that itself contains ':' or ", " cannot be told
        // apart from the separators in the joined result.
        return first + ":" + second;
    }
}
