/*
 * The filtering step of the presenter's filter pipeline. When called, it reads the presenter's
 * stored employees and current filter, and builds an EmployeeFilterPredicate from that filter and
 * the captured auth token. It keeps the employees that match, in a new ArrayList in stored order,
 * so an empty stored list gives an empty result.
 */
package app.employee.list;

import app.employee.model.EmployeeItem;
import employee.filter.EmployeeFilterPredicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmployeeQueryFilter extends Lambda<List<EmployeeItem>> implements Function1<List<EmployeeItem>, List<EmployeeItem>> {
    final EmployeeListPresenter $presenter;
    /**
     * Null when the user was not authorized as the pipeline was built; passed to the predicate as
     * it is.
     */
    final String $authToken;

    EmployeeQueryFilter(EmployeeListPresenter presenter, String authToken) {
        super(1);
        this.$presenter = presenter;
        this.$authToken = authToken;
    }

    // Filters the presenter's current employee list; the emitted list itself is ignored.
    @Override
    public final List<EmployeeItem> invoke(List<EmployeeItem> it) {
        EmployeeListPresenter employeeListPresenter = this.$presenter;
        String str = this.$authToken;
        Iterable iterable = (Iterable) EmployeeListPresenter.getEmployees(employeeListPresenter);
        Function1 employeeFilterPredicate = new EmployeeFilterPredicate(EmployeeListPresenter.getFilter(employeeListPresenter), str);
        Collection result = new ArrayList();
        for (Object obj : iterable) {
            if (((Boolean) employeeFilterPredicate.invoke(obj)).booleanValue()) {
                result.add(obj);
            }
        }
        return (List) result;
    }
}
