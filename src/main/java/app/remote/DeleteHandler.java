/*
 * Saves an employee's salary on the server: execute sends the request's id and body to
 * setEmployeeSalary and returns that Completable, which completes without a value on success.
 */
package app.remote;

import api.BankApi;
import api.payload.SaveEmployeeSalaryRequest;
import app.api.bindings.SaveEmployeeSalaryBinding;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public final class DeleteHandler implements SaveEmployeeSalaryBinding {

    private final BankApi api;

    @Inject
    public DeleteHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(SaveEmployeeSalaryRequest request) {
        return api.setEmployeeSalary(request.getId(), request.getBody());
    }
}
