/*
 * Implements the card-alias action. runAction passes the request's account id and alias, in that
 * order, to BankApi.setClientAccountAlias and returns that Completable unchanged, with no mapping
 * or error handling added.
 */
package app.remote;

import api.BankApi;
import api.payload.CardAliasRequest;

import bindings.SetCardAliasDs;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

public final class ActionRepository implements SetCardAliasDs {
    private final BankApi api;

    public ActionRepository(BankApi api) {
        // Fails fast on a null api, so a missing binding shows up at construction rather than at
        // the first runAction.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // app.api.bindings.ActionBinding
    public Completable runAction(CardAliasRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.setClientAccountAlias(request.getAccountId(), request.getAlias());
    }
}
