/*
 * Do-nothing click handler for employee order rows, installed as the order adapter's default.
 */
package app.ui.employee;

import renteno.EmployeeOrderItemModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpOrderAction extends Lambda implements Function1 {
    public static final NoOpOrderAction INSTANCE = new NoOpOrderAction();

    NoOpOrderAction() {
        super(1);
    }

    public final void onItemClick(EmployeeOrderItemModel employeeOrderItemModel) {
        // Default handler: ignores the click.
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything other than an EmployeeOrderItemModel or
        // null.
        onItemClick((EmployeeOrderItemModel) obj);
        return Unit.INSTANCE;
    }
}
