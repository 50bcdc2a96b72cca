/*
 * Implements ExportDocumentBinding over BankApi. execute sends the request's export type, locale,
 * print flag and export data to exportOperationDocument, then maps the emitted response through
 * ContentNameMapper into a file-name and document pair.
 */
package app.cache;

import document.DocumentInfo;

import api.BankApi;

import api.payload.ExportDocumentRequest;

import app.api.bindings.ExportDocumentBinding;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FileNameSource implements ExportDocumentBinding {
    private final BankApi api;

    public FileNameSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<Pair<String, DocumentInfo>> execute(ExportDocumentRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The Single is held as a raw type, so the Pair element type is only restored by the cast
        // in applyMapper.
        Single body = api.exportOperationDocument(
                request.getExportType(),
                request.getLocale(),
                request.getPrint(),
                request.getExportData()
        );
        Function1 mapper = ContentNameMapper.INSTANCE;
        return body.map((response) -> {
            return applyMapper(mapper, response);
        });
    }

    /**
     * Null-checks the function and the response, invokes the function and casts its result to
     * Pair; an exception thrown here inside map reaches subscribers as the Single's error.
     */
    private static final Pair applyMapper(
            Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) function.invoke(p0);
    }
}
