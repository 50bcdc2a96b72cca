/*
 * Zero-argument Kotlin function that does nothing and returns Unit; createPromptDialog$default
 * passes the shared INSTANCE as the cancel callback when mask & 0x20 is nonzero.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op default cancel callback of createPromptDialog.
final class DefaultCancelActionC extends Lambda implements Function0 {
    public static final DefaultCancelActionC INSTANCE = new DefaultCancelActionC();

    DefaultCancelActionC() {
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
