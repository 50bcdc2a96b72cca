/*
 * Serves the responsible-employees binding by returning BankApi getResponsibleEmployees, a Single
 * of the employee list, unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyRequest2;
import api.response.ResponsibleEmployee;
import app.api.bindings.ResponsibleEmployeesBinding;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiTopListForwarder implements ResponsibleEmployeesBinding {
    private final BankApi api;

    public ApiTopListForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ResponsibleEmployeesBinding
    public Single<List<ResponsibleEmployee>> forwardTopList(EmptyRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // getResponsibleEmployees takes no arguments. The request is checked for null but
        // otherwise ignored, so every call asks the API the same thing.
        return this.api.getResponsibleEmployees();
    }
}
