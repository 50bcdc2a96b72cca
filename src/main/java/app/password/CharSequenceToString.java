/*
 * A stateless singleton Kotlin function that turns a CharSequence into its String and rejects null
 * input.
 */
package app.password;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CharSequenceToString extends Lambda<String> implements Function1<CharSequence, String> {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    @Override
    public final String invoke(CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }

    CharSequenceToString() {
        // The 1 is the arity passed to Lambda, matching the single argument of Function1.
        super(1);
    }
}
