/*
 * Removes an employee salary entry by handing the request's id to BankApi.removeEmployeeSalary;
 * the Completable is returned without added operators, so retries and scheduling are up to the
 * caller.
 */
package app.remote;

import api.BankApi;
import api.payload.EmployeeSalaryRemoveRequest;
import app.api.bindings.EmployeeSalaryRemoveSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

public final class CompletableDeleter implements EmployeeSalaryRemoveSource {
    private final BankApi api;

    public CompletableDeleter(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.EmployeeSalaryRemoveSource
    public Completable execute(EmployeeSalaryRemoveRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeEmployeeSalary(request.getId());
    }
}
