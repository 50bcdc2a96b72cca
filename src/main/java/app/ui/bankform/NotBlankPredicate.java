/*
 * Kotlin function reference to StringsKt.isNotBlank, used to keep blank country codes out of the
 * country thesaurus query. It returns true only if the string has a non-whitespace character, so "
 * " is rejected and " DE" passes.
 */
package app.ui.bankform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NotBlankPredicate extends FunctionReferenceImpl implements Function1 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    NotBlankPredicate() {
        super(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    public final Boolean invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return !StringsKt.isBlank(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
