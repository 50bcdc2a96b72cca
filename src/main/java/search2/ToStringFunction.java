/*
 * Stateless function object that turns any CharSequence into its String form; the search pipeline
 * uses it as its mapper.
 */
package search2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    ToStringFunction() {
        // The superclass arguments describe the referenced method: one parameter,
        // CharSequence.toString returning String.
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    public final String invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "p0");
        return charSequence.toString();
    }

    /**
     * Generic entry point; an argument that is not a CharSequence fails the cast.
     */
    @Override
    public Object invoke(Object p0) {
        return invoke((CharSequence) p0);
    }
}
