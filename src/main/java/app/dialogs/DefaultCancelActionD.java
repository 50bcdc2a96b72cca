/*
 * Zero-argument Kotlin function that does nothing and returns Unit; createMessageDialog$default
 * passes the shared INSTANCE as the button callback when mask & 4 is nonzero.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op default cancel callback of createMessageDialog.
final class DefaultCancelActionD extends Lambda implements Function0 {
    public static final DefaultCancelActionD INSTANCE = new DefaultCancelActionD();

    DefaultCancelActionD() {
        // Arity 0 tells the Lambda base the function takes no arguments.
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
