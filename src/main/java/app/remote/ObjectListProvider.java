/*
 * Sends a list of items through BankApi.setClientConfirmSettings. loadObjectList reads only the
 * request's items and returns the API's Single of a list of Object as is, with no mapping or
 * scheduling.
 */
package app.remote;

import api.BankApi;
import api.payload.ObjectListRequest;
import app.api.bindings.ObjectListBinding;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class ObjectListProvider implements ObjectListBinding {
    private final BankApi api;

    public ObjectListProvider(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override // app.api.bindings.ObjectListBinding
    public Single<List<Object>> loadObjectList(ObjectListRequest objectListRequest) {
        Intrinsics.checkNotNullParameter(objectListRequest, "request");
        return this.api.setClientConfirmSettings(objectListRequest.getItems());
    }
}
