/*
 * Identity transform that LetterBuilder passes to joinToString for recipient parts: it throws on a
 * null part and otherwise returns the string unchanged.
 */
package app.letter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondPartTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final SecondPartTransform INSTANCE = new SecondPartTransform();

    SecondPartTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
