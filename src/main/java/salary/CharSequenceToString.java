/*
 * Shared stateless function that turns a CharSequence into a String by calling toString. The BIC
 * input stream applies it before it compares, filters and stores values, so later steps see plain
 * strings; null input is rejected.
 */
package salary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1 {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    public final String invoke(CharSequence p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.toString();
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((CharSequence) p0);
    }
}
