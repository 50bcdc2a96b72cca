/*
 * Kotlin function reference to isNotEmpty, used by subscribeValues to drop empty strings: a value
 * passes only when its length is above zero.
 */
package app.payment.form;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NotEmptyPredicate extends FunctionReferenceImpl implements Function1 {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate();

    NotEmptyPredicate() {
        super(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    public final Boolean invoke(String p0) {
        // A null value throws here instead of being filtered out, so the stream must carry
        // non-null strings.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(p0.length() > 0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
