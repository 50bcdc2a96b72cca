/*
 * Loads the unread notification count. execute null-checks its EmptyBodyRequest, reads nothing
 * from it, and returns BankApi.getUnreadNotificationsCount as a Single of Integer, with no
 * mapping.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyBodyRequest;
import app.api.bindings.TotalBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class UnreadCountProvider implements TotalBinding {
    private final BankApi api;

    public UnreadCountProvider(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.TotalBinding
    public Single<Integer> execute(EmptyBodyRequest emptyBodyRequest) {
        Intrinsics.checkNotNullParameter(emptyBodyRequest, "request");
        return this.api.getUnreadNotificationsCount();
    }
}
