/*
 * Shared default for TokenPasswordDialog's submit callback. It takes the entered string, checks
 * only that it is non-null and does nothing else. The static initializer builds the single
 * instance once.
 */
package ui.token.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordSubmitNoOp extends Lambda implements Function1 {
    public static final PasswordSubmitNoOp instance;

    static {
        instance = new PasswordSubmitNoOp();
    }

PasswordSubmitNoOp() {
    super(1);
}

    public final void accept(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public Object invoke(Object obj) {
        accept((String) obj);
        return Unit.INSTANCE;
    }
}
