package mappers;

import app.mapper2.Mapper;
import app.model.EmployeeInfoModel;
import employee.Employee;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the salary project an employee edits into the form the server saves. The fields keep their
 * order; the edit screen's last flag is the one the save request sends last.
 */
public final class SalaryProjectMapper implements Mapper<Employee.TordaRen, EmployeeInfoModel.TordaRen> {
    public static final SalaryProjectMapper INSTANCE = new SalaryProjectMapper();

    private SalaryProjectMapper() {
    }

    @Override
    public EmployeeInfoModel.TordaRen map(Employee.TordaRen from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new EmployeeInfoModel.TordaRen(from.getPayMethodId(), from.getBankBic(), from.getBankName(), from.getAccount(), from.getSalary(), from.getNdflRateId(), from.getAutoFill());
    }
}
