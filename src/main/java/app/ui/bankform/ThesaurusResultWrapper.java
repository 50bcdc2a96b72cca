/*
 * Wraps a successful SWIFT thesaurus row with ResultCompat.box, the same call used to wrap
 * failures in BicThesaurusQuery. Both outcomes therefore reach BankLookupResultHandler as Result
 * values.
 */
package app.ui.bankform;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;

final class ThesaurusResultWrapper extends Lambda implements Function1 {
    public static final ThesaurusResultWrapper INSTANCE = new ThesaurusResultWrapper();

    ThesaurusResultWrapper() {
        super(1);
    }

    public final Result<? extends Map<String, ? extends String>> wrapThesaurusMap(Map it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ResultCompat.box(it);
    }

    @Override
    public Object invoke(Object obj) {
        return wrapThesaurusMap((Map) obj);
    }
}
