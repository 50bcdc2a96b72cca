/*
 * Serves as the default delete callback of ContractorSelectAdapter. It is a shared function that
 * ignores its String and only rejects null.
 */
package ui.contractorselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyStringSink extends Lambda implements Function1 {
    public static final EmptyStringSink INSTANCE = new EmptyStringSink();

    EmptyStringSink() {
        super(1);
    }

    public final void accept(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument fails the cast, and a null argument fails the check in accept.
        accept((String) obj);
        return Unit.INSTANCE;
    }
}
