/*
 * Supplies one shared zero-argument function whose invoke runs an empty body and returns Unit, so
 * the presenter can call its stored action before any real one exists.
 */
package employees.info;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Default pending action of the presenter: does nothing.
final class EmployeePresenterNoOp extends Lambda<Unit> implements Function0<Unit> {
    public static final EmployeePresenterNoOp NO_OP = new EmployeePresenterNoOp();

    EmployeePresenterNoOp() {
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
