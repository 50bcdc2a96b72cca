/*
 * Sends the documents info e-mail request to the server: execute passes only the request's
 * documents info to sendDocumentsInfoEmail and returns the resulting Completable unchanged.
 */
package app.remote;

import api.BankApi;
import api.payload.SendDocumentsInfoEmailRequest;
import app.api.bindings.SendDocumentsInfoEmailBinding;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public final class DeviceHandler implements SendDocumentsInfoEmailBinding {

    private final BankApi api;

    @Inject
    public DeviceHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(SendDocumentsInfoEmailRequest request) {
        return api.sendDocumentsInfoEmail(request.getDocumentsInfo());
    }
}
