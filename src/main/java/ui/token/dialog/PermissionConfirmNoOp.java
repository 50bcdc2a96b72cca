/*
 * Zero-argument function that does nothing and returns Unit. Its single static instance is
 * TokenPermissionDialog's confirm callback until setOnConfirm replaces it.
 */
package ui.token.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionConfirmNoOp extends Lambda implements Function0 {

    public static final PermissionConfirmNoOp instance;

    static {
        instance = new PermissionConfirmNoOp();
    }

    PermissionConfirmNoOp() {
        super(0);
    }

    public final void doNothing() {
    }

    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
