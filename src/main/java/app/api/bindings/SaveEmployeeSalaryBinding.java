package app.api.bindings;

import api.payload.SaveEmployeeSalaryRequest;
import io.reactivex.rxjava3.core.Completable;

/**
 * execute sends a SaveEmployeeSalaryRequest to the bank and completes when the server has taken
 * it.
 */
public interface SaveEmployeeSalaryBinding {
    Completable execute(SaveEmployeeSalaryRequest request);

    default Completable request(SaveEmployeeSalaryRequest request) {
        return execute(request);
    }
}
