/*
 * Zero-argument function that does nothing and returns Unit. Its single instance is
 * TokenNotFoundDialog's default confirm callback.
 */
package ui.token.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TokenNotFoundNoOp extends Lambda implements Function0 {

    public static final TokenNotFoundNoOp instance = new TokenNotFoundNoOp();

    TokenNotFoundNoOp() {
        super(0);
    }

    public final void doNothing() {
    }

    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
