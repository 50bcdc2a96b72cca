/*
 * No-op action returning Unit; TextInputDialog uses it as onCancel until setOnCancel is called, so
 * cancelling without a callback only dismisses.
 */
package app.dialog.confirm2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultVoidAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultVoidAction INSTANCE = new DefaultVoidAction();

    DefaultVoidAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
