/*
 * Forwards a tap on a key item's front to the presenter's onKeyClick. The presenter given to the
 * constructor becomes the receiver that each call casts back.
 */
package employee.access;

import kotlin.Unit;

import renteno.EmployeeKeyItemModel;

import app.employee.EmployeeManagementPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class KeyClickHandler extends FunctionReferenceImpl implements Function1 {
    KeyClickHandler(Object obj) {
        super(1, obj, EmployeeManagementPresenter.class, "onKeyClick", "onKeyClick(Lcom/melrinia/mobile/presentation/feature/employees/info/screens/access/adapter/model/EmployeeKeyItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts only EmployeeKeyItemModel; any other type fails the cast, and handleClick
        // rejects null before the presenter is reached.
        handleClick((EmployeeKeyItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void handleClick(EmployeeKeyItemModel item) {
        Intrinsics.checkNotNullParameter(item, "p0");
        ((EmployeeManagementPresenter) this.receiver).onKeyClick(item);
    }
}
