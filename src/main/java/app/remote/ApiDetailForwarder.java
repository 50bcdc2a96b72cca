/*
 * Fetches one employee ID card. The id from an EntityIdRequest goes to BankApi getEmployeeIdCard,
 * and that call's Single is returned as is.
 */
package app.remote;

import api.BankApi;
import api.payload.EntityIdRequest;
import api.response.EmployeeIdCard;
import app.api.bindings.EmployeeIdCardBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ApiDetailForwarder implements EmployeeIdCardBinding {
    private final BankApi api;

    public ApiDetailForwarder(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.EmployeeIdCardBinding
    public Single<EmployeeIdCard> forwardDetail(EntityIdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only getId() is read from the request. A null request throws here synchronously instead
        // of producing an erroring Single.
        return this.api.getEmployeeIdCard(request.getId());
    }
}
