package app.api.bindings;

import api.payload.GetEmployeeRequest;
import api.response.EmployeeItem;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * execute asks the bank for List<EmployeeItem> with a GetEmployeeRequest.
 */
public interface EmployeesBinding {
    Single<List<EmployeeItem>> execute(GetEmployeeRequest request);
}
