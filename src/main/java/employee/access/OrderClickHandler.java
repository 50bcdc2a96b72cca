/*
 * Forwards an order item tap to the presenter's onOrderClick. The presenter passed in is stored as
 * the receiver and cast back on every call.
 */
package employee.access;

import kotlin.Unit;

import renteno.EmployeeOrderItemModel;

import app.employee.EmployeeManagementPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class OrderClickHandler extends FunctionReferenceImpl implements Function1 {
    OrderClickHandler(Object obj) {
        super(1, obj, EmployeeManagementPresenter.class, "onOrderClick", "onOrderClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeOrderItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Only EmployeeOrderItemModel arguments pass the cast, and null is rejected in handleClick
        // before the presenter is reached.
        handleClick((EmployeeOrderItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void handleClick(EmployeeOrderItemModel item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((EmployeeManagementPresenter) this.receiver).onOrderClick(item);
    }
}
