package app.remote;

import api.BankApi;

import bindings.RemoveContactRepository;

import api.payload.DeleteContractorContactRequest;

import qt.o_2;

import ws.b_2;

public final class ApiBuildRepository implements RemoveContactRepository {
    private final BankApi api;

    public ApiBuildRepository(BankApi api) {
        o_2.f(api, "api");
        this.api = api;
    }

    /**
     * Removes a single contact of a contractor. Contractor id must come before contact id in
     * removeContractorContact.
     */
    @Override
    public b_2 fetch(DeleteContractorContactRequest request) {
        o_2.f(request, "request");
        return this.api.removeContractorContact(request.getContractorId(), request.getContactId());
    }
}
