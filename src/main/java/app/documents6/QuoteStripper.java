/*
 * Removes every double-quote character from a string, so a quoted value "abc" becomes abc.
 * ConfirmDocumentChecker applies it to the raw validation response before parsing it into a
 * ConfirmCase.
 */
package app.documents6;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class QuoteStripper extends Lambda<String> implements Function1<String, String> {
    public static final QuoteStripper INSTANCE = new QuoteStripper();

    QuoteStripper() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.replace(it, "\"", "", false);
    }
}
