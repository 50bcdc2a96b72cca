package app.remote;

import api.BankApi;
import api.payload.CreditAliasRequest;
import app.api.bindings.CreditAliasBinding;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

public final class LinkHandler implements CreditAliasBinding {

    private final BankApi api;

    @Inject
    public LinkHandler(BankApi api) {
        this.api = api;
    }

    @Override
    public Completable execute(CreditAliasRequest request) {
        // Sends the credit id together with the new alias. Completion signals only success or
        // error.
        return api.setCreditAlias(request.getCreditId(), request.getAlias());
    }
}
