/*
 * Wraps CharSequence.toString as a singleton Kotlin one-argument function reference, so an Rx map
 * step can turn text-change events into Strings.
 */
package app.thesaurus2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1 {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    public final String invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "p0");
        return charSequence.toString();
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument, so anything other than a CharSequence throws
        // ClassCastException.
        return invoke((CharSequence) p0);
    }
}
