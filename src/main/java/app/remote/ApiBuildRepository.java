/*
 * Deletes one contact of a contractor through BankApi as the RemoveContactRepository fetch
 * operation; the contractor id and contact id both come from the request, and the Completable
 * comes straight from the API.
 */
package app.remote;

import api.BankApi;

import bindings.RemoveContactRepository;

import api.payload.DeleteContractorContactRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ApiBuildRepository implements RemoveContactRepository {
    private final BankApi api;

    public ApiBuildRepository(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable fetch(DeleteContractorContactRequest request) {
        // A null request is rejected here, before the API is called.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.removeContractorContact(request.getContractorId(), request.getContactId());
    }
}
