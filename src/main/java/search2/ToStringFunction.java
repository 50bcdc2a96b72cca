package search2;

import pt.Function1;

import qt.Intrinsics;
import qt.l_2;

/**
 * Stateless singleton that turns each CharSequence into a String snapshot. Later edits to a
 * mutable source therefore do not alter values already emitted.
 */
final class ToStringFunction extends l_2 implements Function1<CharSequence, String> {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    ToStringFunction() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String i(CharSequence charSequence) {
        Intrinsics.f(charSequence, "p0");
        return charSequence.toString();
    }
}
