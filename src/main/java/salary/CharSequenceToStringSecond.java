/*
 * Shared stateless function identical in effect to CharSequenceToString, calling toString on a
 * CharSequence. The bank-name input stream applies it after debouncing, so the distinct check and
 * the search see plain strings; null input is rejected.
 */
package salary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceToStringSecond extends FunctionReferenceImpl implements Function1 {
    public static final CharSequenceToStringSecond INSTANCE = new CharSequenceToStringSecond();

    CharSequenceToStringSecond() {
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
