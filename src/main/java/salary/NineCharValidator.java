/*
 * Predicate that is true only for strings of exactly 9 characters. The BIC stream uses it so a
 * lookup starts only on full-length input; for example "12345678" (8 characters) or a 10-character
 * value is dropped.
 */
package salary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NineCharValidator extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final NineCharValidator INSTANCE = new NineCharValidator();

    NineCharValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.length() == 9);
    }
}
