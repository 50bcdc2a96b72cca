/*
 * Loads notifications. execute null-checks its EmptyRequest, reads nothing from it, and returns
 * BankApi.getNotifications as is, with no mapping. Any non-null request therefore gives the same
 * call.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyRequest;
import api.response.Notifications;
import app.api.bindings.StatusBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class ProfileProvider2 implements StatusBinding {
    private final BankApi api;

    public ProfileProvider2(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.StatusBinding
    public Single<Notifications> execute(EmptyRequest emptyRequest) {
        Intrinsics.checkNotNullParameter(emptyRequest, "request");
        return this.api.getNotifications();
    }
}
