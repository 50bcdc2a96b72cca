/*
 * Loads the employee list from BankApi.getWebliteEmployees. The EmptyRequestFour argument is only
 * null-checked and carries nothing to the api, so every instance leads to the same call.
 */
package app.remote;

import api.BankApi;
import api.payload.EmptyRequestFour;
import api.response.WebliteEmployee;

import app.api.bindings.ListOfRecordsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

public final class TagRepository implements ListOfRecordsBinding {
    private final BankApi api;

    public TagRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ListOfRecordsBinding
    public Single<List<WebliteEmployee>> execute(EmptyRequestFour request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getWebliteEmployees();
    }
}
