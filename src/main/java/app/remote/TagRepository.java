package app.remote;

import api.BankApi;
import api.payload.EmptyRequestFour;
import api.response.WebliteEmployee;

import app.api.bindings.ListOfRecordsBinding;

import java.util.List;

import qt.Intrinsics;

import ws.Single;

/**
 * fetchTags returns getWebliteEmployees as it comes. No request field is passed on, and the list
 * is not mapped.
 */
public final class TagRepository implements ListOfRecordsBinding {
    private final BankApi api;

    public TagRepository(BankApi api) {
        Intrinsics.f(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ListOfRecordsBinding
    public Single<List<WebliteEmployee>> fetchTags(EmptyRequestFour request) {
        Intrinsics.f(request, "request");
        return this.api.getWebliteEmployees();
    }
}
