/*
 * Exports a document through BankApi and maps the raw response to a pair of file name and body
 * with FileNameMapper, which takes the first quoted part of Content-Disposition.
 */
package app.remote;

import okhttp3.ResponseBody;

import api.BankApi;
import api.payload.PrintDocRequest;

import app.api.bindings.SynoRelSource;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

public final class FileLinkService implements SynoRelSource {
    private final BankApi api;

    public FileLinkService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(PrintDocRequest exportDocumentRequest) {
        Intrinsics.checkNotNullParameter(exportDocumentRequest, "request");
        // Filter id, export type, locale, print value and export data are passed in this order.
        // The raw Response is requested so that its header can still be read when mapping.
        Single<Response<ResponseBody>> responseSingle = this.api.exportDocument(exportDocumentRequest.getFilterId(), exportDocumentRequest.getExportType(), exportDocumentRequest.getLocale(), exportDocumentRequest.getPrint(), exportDocumentRequest.getExportData());
        FileNameMapper fileNameMapper = FileNameMapper.instance;
        return responseSingle.map(response -> fileNameMapper.invoke(response));
    }
}
