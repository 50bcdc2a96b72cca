/*
 * Zero-argument Kotlin function that does nothing and returns Unit;
 * createThreeButtonDialog$default passes the shared INSTANCE as the close callback when mask &
 * 0x40 is nonzero.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op default close callback of createThreeButtonDialog.
final class DefaultCloseAction extends Lambda implements Function0 {
    public static final DefaultCloseAction INSTANCE = new DefaultCloseAction();

    DefaultCloseAction() {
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
