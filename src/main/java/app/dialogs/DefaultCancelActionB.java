/*
 * Zero-argument Kotlin function that does nothing and returns Unit;
 * createThreeButtonDialog$default passes the shared INSTANCE as the cancel callback when mask &
 * 0x20 is nonzero.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op default cancel callback of createThreeButtonDialog.
final class DefaultCancelActionB extends Lambda implements Function0 {
    public static final DefaultCancelActionB INSTANCE = new DefaultCancelActionB();

    DefaultCancelActionB() {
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
