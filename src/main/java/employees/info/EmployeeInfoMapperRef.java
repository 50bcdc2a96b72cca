/*
 * Wraps a PaymentDetailsMapper as a one-argument Kotlin function, so the presenter's Rx map step
 * can call its map method on each loaded EmployeeInfoModel.
 */
package employees.info;

import app.mapper.payment.PaymentDetailsMapper;
import app.model.EmployeeInfoModel;

import employee.Employee;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

final class EmployeeInfoMapperRef extends FunctionReference implements Function1 {
    EmployeeInfoMapperRef(Object mapper) {
        super(1, mapper, PaymentDetailsMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;)Lcom/melrinia/mobile/presentation/feature/employees/info/model/EmployeeInfoScreenModel;", 0);
    }

    public final Employee invoke(EmployeeInfoModel p0) {
        return ((PaymentDetailsMapper)this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped entry point casts its argument, so anything but an EmployeeInfoModel throws
        // ClassCastException.
        return invoke((EmployeeInfoModel) p0);
    }
}
