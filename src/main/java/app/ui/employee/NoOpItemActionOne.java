/*
 * Do-nothing click handler for employee key rows, which the key adapter installs as its default
 * password handler.
 */
package app.ui.employee;

import renteno.EmployeeKeyItemModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NoOpItemActionOne extends Lambda implements Function1 {
    public static final NoOpItemActionOne INSTANCE = new NoOpItemActionOne();

    NoOpItemActionOne() {
        super(1);
    }

    public final void onItemClick(EmployeeKeyItemModel employeeKeyItemModel) {
        // Default handler: ignores the click.
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything other than an EmployeeKeyItemModel or
        // null.
        onItemClick((EmployeeKeyItemModel) obj);
        return Unit.INSTANCE;
    }
}
