package app.api.bindings;

import api.payload.EmployeeSalaryRemoveRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends an EmployeeSalaryRemoveRequest to the bank and completes when the server has taken
 * it.
 */
public interface EmployeeSalaryRemoveSource {
    Completable execute(EmployeeSalaryRemoveRequest request);

    default Completable request(EmployeeSalaryRemoveRequest request) {
        return execute(request);
    }
}
