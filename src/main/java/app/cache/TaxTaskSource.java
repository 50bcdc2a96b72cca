/*
 * Implements RemoveDocAttachmentsBinding over BankApi. execute forwards the request's document
 * type, document id and attachment ids to removeDocAttachments and returns its Completable, which
 * signals only completion or error.
 */
package app.cache;

import api.BankApi;

import api.payload.RemoveDocAttachmentsRequest;

import app.api.bindings.RemoveDocAttachmentsBinding;

import io.reactivex.rxjava3.core.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Реализация {@link RemoveDocAttachmentsBinding}, работающая через {@link BankApi}.
 */
public final class TaxTaskSource implements RemoveDocAttachmentsBinding {
    private final BankApi api;

    /**
     * Rejects a null api at construction.
     */
    public TaxTaskSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(RemoveDocAttachmentsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.removeDocAttachments(request.getDocType(), request.getDocId(), request.getAttachmentIds());
    }
}
