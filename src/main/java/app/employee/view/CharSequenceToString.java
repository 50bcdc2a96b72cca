/*
 * A stateless singleton that turns a CharSequence into a String by calling toString. bindBicSearch
 * uses it so debounced text changes become strings that distinctUntilChanged compares by value;
 * the Object overload casts and delegates.
 */
package app.employee.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceToString
extends FunctionReferenceImpl implements Function1 {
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
        return invoke((CharSequence) p0);
    }
}
