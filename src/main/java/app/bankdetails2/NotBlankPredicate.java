/*
 * Predicate that passes strings with at least one non-whitespace character; the presenter uses it
 * so blank country codes never start a thesaurus query.
 */
package app.bankdetails2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

final class NotBlankPredicate extends FunctionReferenceImpl implements Function1 {
    public static final NotBlankPredicate NOT_BLANK_INSTANCE = new NotBlankPredicate();

    NotBlankPredicate() {
        super(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    public final Boolean invoke(String str) {
        // For example "  " gives false and " DE" gives true.
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }


    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
