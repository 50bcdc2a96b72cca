/*
 * Binds a presenter as a one-argument Kotlin function for the Rx map step in loadEmployeeInfo. It
 * turns each mapped Employee into a pair of the employee and its tab list through the static
 * getEmployeeInfoTabs.
 */
package employees.info;

import kotlin.Pair;

import employee.Employee;
import employee.EmployeeTab;

import java.util.List;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

final class EmployeeTabsFunction extends FunctionReference implements Function1 {
    EmployeeTabsFunction(Object presenter) {
        super(1, presenter, EmployeeInfoPresenter.class, "getEmployeeInfoTabs", "getEmployeeInfoTabs(Lcom/melrinia/mobile/presentation/feature/employees/info/model/EmployeeInfoScreenModel;)Lkotlin/Pair;", 0);
    }

    public final Pair<Employee, List<EmployeeTab>> invoke(Employee p0) {
        return EmployeeInfoPresenter.getEmployeeInfoTabs((EmployeeInfoPresenter)this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast means an input that is not an Employee throws ClassCastException.
        return invoke((Employee) p0);
    }
}
