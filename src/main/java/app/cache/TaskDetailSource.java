/*
 * Implements ExportAccountsBinding over BankApi. execute converts the request with toRequest,
 * calls exportMachineStatement and wraps the emitted value in a new DocumentInfo through its
 * constructor.
 */
package app.cache;

import document.DocumentInfo;

import api.BankApi;

import api.payload.ExportAccountsRequest;

import app.api.bindings.ExportAccountsBinding;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Реализация {@link ExportAccountsBinding},
 * использующая {@link BankApi}.
 */
public final class TaskDetailSource implements ExportAccountsBinding {
    private final BankApi api;

    public TaskDetailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<DocumentInfo> execute(ExportAccountsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // toRequest runs only after the null check; map applies only when the API Single succeeds,
        // and errors pass through untouched.
        return api.exportMachineStatement(request.toRequest()).map(DocumentInfo::new);
    }
}
