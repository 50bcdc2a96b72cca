/*
 * Length test that gates the BIC lookup chain. It accepts only strings of exactly 11 characters,
 * so "ABCDEFGH" (8) is rejected and "ABCDEFGHXXX" (11) passes.
 */
package app.ui.bankform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LengthElevenPredicate extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final LengthElevenPredicate INSTANCE = new LengthElevenPredicate();

    LengthElevenPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() == 11;
    }
}
