/*
 * Loads employee details. The id from an EmployeeInfoRequest goes to BankApi getEmployee, and the
 * Single of EmployeeDetails is handed back unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.EmployeeInfoRequest;
import api.response.EmployeeDetails;
import app.api.bindings.EmployeeDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiLinkForwarder implements EmployeeDetailsBinding {
    private final BankApi api;

    public ApiLinkForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.EmployeeDetailsBinding
    public Single<EmployeeDetails> forwardLink(EmployeeInfoRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // No other request field is used. A null request throws before the API method is reached.
        return this.api.getEmployee(request.getId());
    }
}
