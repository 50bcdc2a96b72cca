package app.remote;

import api.BankApi;
import api.payload.BlockedAccessEmployeeRequest;
import app.api.bindings.EmployeeBlockSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;

/**
 * Forwards the employee id and blocked flag to setEmployeeBlocked (weblite/employees/{id}/setBlocked) and returns its Completable
 * unchanged.
 */
public final class ApiCompletableSource implements EmployeeBlockSource {
    private final BankApi api;

    public ApiCompletableSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.EmployeeBlockSource
    public Completable execute(BlockedAccessEmployeeRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.setEmployeeBlocked(request.getId(), request.isBlocked());
    }
}
