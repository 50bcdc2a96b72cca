/*
 * Looks up an employee record. The request id is passed to BankApi getEsEmployee, and the
 * resulting Single of EsEmployee is returned as is.
 */
package app.remote;

import api.BankApi;
import api.payload.EmployeeKeysRequest;
import api.response.EsEmployee;
import app.api.bindings.EsEmployeeBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiStatusForwarder implements EsEmployeeBinding {
    private final BankApi api;

    public ApiStatusForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.EsEmployeeBinding
    public Single<EsEmployee> forwardStatus(EmployeeKeysRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Other fields of EmployeeKeysRequest are not read. A null request throws synchronously
        // here.
        return this.api.getEsEmployee(request.getId());
    }
}
