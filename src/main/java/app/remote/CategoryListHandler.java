/*
 * Fetches the employee list from the server. execute uses no field of GetEmployeeRequest and
 * returns the API's Single, which emits the whole list once.
 */
package app.remote;

import api.BankApi;
import api.payload.GetEmployeeRequest;
import api.response.EmployeeItem;
import app.api.bindings.EmployeesBinding;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

public final class CategoryListHandler implements EmployeesBinding {

    private final BankApi api;

    @Inject
    public CategoryListHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Single<List<EmployeeItem>> execute(GetEmployeeRequest request) {
        return api.getEmployees();
    }
}
