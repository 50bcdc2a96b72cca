/*
 * Exports an organization credit through BankApi and maps the raw response to a pair of file name
 * and body with ContentNameMapper, which reads the first quoted part of Content-Disposition.
 */
package app.remote;

import okhttp3.ResponseBody;

import api.BankApi;
import api.payload.ExportRequest;

import app.api.bindings.OrganizationCreditExportSource;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;

public final class DownloadUrlService implements OrganizationCreditExportSource {
    private final BankApi api;

    public DownloadUrlService(BankApi bankApi) {
        Intrinsics.checkNotNullParameter(bankApi, "api");
        this.api = bankApi;
    }

    @Override
    public Single<Pair<String, ResponseBody>> execute(ExportRequest exportRequest) {
        Intrinsics.checkNotNullParameter(exportRequest, "request");
        // Export type, locale, print value and export data go to the API in this order, exactly as
        // the request holds them.
        Single<Response<ResponseBody>> responseSingle = this.api.exportOrganizationCredit(exportRequest.getExportType(), exportRequest.getLocale(), exportRequest.getPrint(), exportRequest.getExportData());
        ContentNameMapper contentNameMapper = ContentNameMapper.instance;
        return responseSingle.map(response -> contentNameMapper.invoke(response));
    }
}
